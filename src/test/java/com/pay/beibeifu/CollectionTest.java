/*
 * Robolectric tests of taking payments: the keypad that sums amounts, the camera scanner that
 * reads a customer's code, the QR page a customer scans, and the reusable plate code with its
 * instalment product, plus the refusals along the way. Scanning runs on a decode thread, so tests
 * wait in a loop. The loop sleeps, runs the main looper and fires due clock actions until a
 * condition holds. The stub server records payments and merchant status, and the pages' scheduled
 * checks are driven by moving the test clock forward.
 */
package com.pay.beibeifu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.activity.AssembleCollectionActivity;
import com.pay.beibeifu.activity.AssembleQrcodeActivity;
import com.pay.beibeifu.activity.HomeActivity;
import com.pay.beibeifu.activity.PassageActivity;
import com.pay.beibeifu.activity.PayResultActivity;
import com.pay.beibeifu.activity.SuperQrcodeActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.util.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CollectionTest extends AppTest {

    /**
     * A payment code the stub server accepts, so scanning it completes a payment.
     */
    private static final String ALIPAY_CODE = "281234567890123456";

    /** Home → 拼接收款: the keypad screen with amount keys and remark, 确认 → the scanner's intent. */
    private Intent keypadToScanner(String keys, String remark) {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.iv_assemble_collection);
        AssembleCollectionActivity keypad = (AssembleCollectionActivity) start(started(home));
        if (remark != null) {
            click(keypad, R.id.tv_comment);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.et_comment)).setText(remark);
            dialog.findViewById(R.id.tv_submit).performClick();
        }
        press(keypad, keys);
        // Camera permission is granted just before 确认 so the keypad starts the scanner rather than
        // asking; collectionChecks covers the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(keypad, R.id.tv_submit);
        // Callers read the amount and remark extras from this intent and then open the scanner
        // with it.
        return started(keypad);
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) {
        try {
            // Finds the screen's class from the intent's component and starts it. The unchecked
            // cast means the caller's variable type must match that class. A class that cannot be
            // found fails the test as an AssertionError.
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void press(Activity keypad, String keys) {
        int[] digits = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five,
                R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine};
        for (char k : keys.toCharArray()) {
            // Each character maps to one key: '.' and '+' have their own, and a digit indexes the
            // table, e.g. '7' - '0' = 7 gives tv_seven. Any other character falls outside the
            // table and throws.
            click(keypad, k == '.' ? R.id.tv_dot : k == '+' ? R.id.tv_add : digits[k - '0']);
        }
    }

    /** The scanner with its camera open on the preview surface. */
    private CaptureActivity scanner(Intent intent) {
        CaptureActivity scanner = start(intent);
        // Robolectric creates no real surface, so the camera is opened by calling surfaceCreated
        // with the preview's holder; idle() runs what that posts.
        scanner.surfaceCreated(((SurfaceView) scanner.findViewById(R.id.capture_preview)).getHolder());
        idle();
        return scanner;
    }

    /** Lets the decode thread, the main looper and the clock run until done holds. */
    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds. The real sleep gives the decode thread
        // time, idle() runs the main looper, and triggerActions runs clock tasks that are due. The
        // final assertion fails the test if done never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
            clock.triggerActions();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or it has no title view, so await can poll this
        // before the dialog opens.
        TextView title = dialog == null ? null : dialog.findViewById(R.id.tv_title);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void collectByScanningCustomersCode() throws Exception {
        loginAsBoss();
        assertEquals("¥0.0", text(start(HomeActivity.class), R.id.tv_today_money));

        Intent intent = keypadToScanner("12.50+3", "两杯咖啡");
        // "12.50+3" sums to 15.50, sent with two decimals; the result page later shows it as 15.5.
        assertEquals("15.50", intent.getStringExtra("INTENT_ASSEMBLE_AMOUNT"));
        assertEquals("两杯咖啡", intent.getStringExtra("INTENT_ASSEMBLE_COMMENT"));
        CaptureActivity scanner = scanner(intent);
        assertEquals("15.50", text(scanner, R.id.tv_huabai_amount));
        show(scanner, ALIPAY_CODE);
        await(scanner::isFinishing);

        PayResultActivity result = start(started(scanner));
        assertEquals("15.5", text(result, R.id.tv_amount));
        assertEquals("支付成功", text(result, R.id.tv_pay_status));
        // Today's total moves from ¥0.0 to the collected ¥15.5.
        assertEquals("¥15.5", text(start(HomeActivity.class), R.id.tv_today_money));
    }

    @Test
    public void collectByShowingQrCode() throws Exception {
        loginAsBoss();
        CaptureActivity scanner = scanner(keypadToScanner("88", null));
        click(scanner, R.id.btn_customer_scan_me);
        AssembleQrcodeActivity qr = start(started(scanner));
        assertEquals("￥ 88", text(qr, R.id.tv_amount));
        // The QR holds a URL; the rest of it after "tradeNo=" names the trade the stub server is
        // later told was paid.
        String url = decode(qr.findViewById(R.id.iv_qrcode));
        // WeChat is not open for the seeded merchant: its icon leads to the channels.
        click(qr, R.id.iv_super_wx);
        assertEquals(PassageActivity.class.getName(), started(qr).getComponent().getClassName());

        // With no payment, the page is still open after two seconds. Once the stub server has the
        // payment, two more seconds are enough for the page to see it and start the result screen.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertFalse(qr.isFinishing());
        server.customerPays(url.substring(url.indexOf("tradeNo=") + 8), "zfb", null);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(qr.isFinishing());
        PayResultActivity result = start(started(qr));
        assertEquals("88.0", text(result, R.id.tv_amount));
        assertEquals("支付成功", text(result, R.id.tv_pay_status));
    }

    @Test
    public void superQrCodeWithInstalmentProductAndPayments() throws Exception {
        loginAsBoss();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.iv_super_qrcode);
        SuperQrcodeActivity superQr = start(started(home));
        assertEquals("花呗分期3期(商家贴息)", text(superQr, R.id.tv_fq_info));
        String url = decode(superQr.findViewById(R.id.iv_super_qrcode));

        click(superQr, R.id.tv_fq_info);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup items = sheet.findViewById(R.id.lLayout_content);
        // The second sheet item switches the plate to six instalments; the QR content stays the
        // same and a refresh keeps the choice.
        items.getChildAt(1).performClick();
        idle();
        assertEquals("花呗分期6期(商家贴息)", text(superQr, R.id.tv_fq_info));
        assertEquals(url, decode(superQr.findViewById(R.id.iv_super_qrcode)));
        click(superQr, R.id.tv_refresh);
        assertEquals("花呗分期6期(商家贴息)", text(superQr, R.id.tv_fq_info));

        // The text after "key=" identifies the plate. 12345 is later shown as ￥ 123.45, so the
        // amount is in cents.
        server.customerPaysCode(url.substring(url.indexOf("key=") + 4), 12345, "13712345678");
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        RecyclerView rv = superQr.findViewById(R.id.rv_order);
        // Measuring and laying out the list creates its row views, so getChildAt(0) is not null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("￥ 123.45", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());

        // the store's clerk finds the plate as it is, with its payment
        UserUtils.clearLoginInfo();
        loginByCode(StubServer.CLERK_PHONE);
        SuperQrcodeActivity clerk = start(SuperQrcodeActivity.class);
        // Runs the page's scheduled work, after which the clerk sees the same product and the one
        // payment.
        clock.triggerActions();
        assertEquals("花呗分期6期(商家贴息)", text(clerk, R.id.tv_fq_info));
        assertEquals(1, rows(clerk, R.id.rv_order));
    }

    @Test
    public void collectionChecks() throws Exception {
        loginAsBoss();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.iv_assemble_collection);
        AssembleCollectionActivity keypad = start(started(home));
        while (started(keypad) != null) {
            // drops the screens started before (Home after the login)
        }
        click(keypad, R.id.tv_submit);
        assertEquals("收款金额不能为空", toast());
        // A lone 0 is refused separately from an empty amount.
        press(keypad, "0");
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        click(keypad, R.id.tv_submit);
        assertEquals("收款金额不能为0", toast());
        // Camera permission refused: the scanner stays closed.
        press(keypad, ".5");
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        click(keypad, R.id.tv_submit);
        ShadowActivity.PermissionsRequest request = shadowOf(keypad).getLastRequestedPermission();
        // The permission request is answered with a denial by hand; the dialog then explains that
        // the camera is needed.
        keypad.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("扫码收款需要相机权限,请开启权限后重试", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        // The only screen started is the permission settings request; started then returns null,
        // so the scanner never opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(keypad).getAction());
        assertNull(started(keypad));
        // Two decimals at most; no key once the sum has six integer digits.
        click(keypad, R.id.iv_clear);
        press(keypad, "1.234+99999+1+2");
        // Trace: 1.234 keeps two decimals as 1.23. After +99999 the sum 100000.23 has six integer
        // digits, so +1+2 are all ignored.
        assertEquals("1.23+99999", text(keypad, R.id.tv_show_value));
        assertEquals("100000.23", text(keypad, R.id.tv_result));

        CaptureActivity scanner = scanner(keypadToScanner("20", null));
        show(scanner, "123");
        // A three-digit code is refused with a toast while the scanner stays open.
        await(() -> "无效的付款码".equals(toast()));

        // Puts the boss's store in a paused state with a reason; the next code scanned gets the
        // pause dialog instead of a payment.
        server.setMerchantStatus(StubServer.BOSS_VENDOR_ID, 2, 1, "经营异常");
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        show(scanner, ALIPAY_CODE);
        await(() -> "商户已暂停营业，暂不能收款".equals(dialogTitle()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        Intent appeal = started(scanner);
        // The pause dialog's button opens an appeal page whose url extra carries the boss's vendor
        // id.
        assertTrue(appeal.getStringExtra("url").contains("vendorId=" + StubServer.BOSS_VENDOR_ID));

        // A WeChat code while WeChat is not open: the check "0" dialog leads to the channels.
        server.setMerchantStatus(StubServer.BOSS_VENDOR_ID, 1, 0, "");
        scanner = scanner(keypadToScanner("20", null));
        show(scanner, "134567890123456789");
        await(() -> "微信通道未开通，请先开通".equals(dialogTitle()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals(PassageActivity.class.getName(), started(scanner).getComponent().getClassName());
    }
}
