/*
 * Drives the red packet flow end to end: collecting a payment that earns a red packet and claiming
 * it, binding and then changing the payout account, and the account form's input checks. Each test
 * logs in as the boss account of StubServer and opens each screen with the intent the previous
 * screen started. Results from the account form are passed back to the red packet screen with
 * receiveResult, because the screens are started one at a time by the test.
 */
package com.pay.beibeifu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pay.beibeifu.activity.AssembleQrcodeActivity;
import com.pay.beibeifu.activity.HomeActivity;
import com.pay.beibeifu.activity.PayResultActivity;
import com.pay.beibeifu.activity.RedPackageActivity;
import com.pay.beibeifu.activity.UpdateAlipayActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.model.CreateQrcodeResponse;
import com.pay.beibeifu.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedPackageTest extends AppTest {

    /** Binds or changes the payout account through the screen the button opens; it answers RESULT_OK. */
    private UpdateAlipayActivity alipay(RedPackageActivity screen, int button) {
        click(screen, button);
        return start(UpdateAlipayActivity.class, started(screen));
    }

    /**
     * Binds or changes the account in one pass. It requests a code, types the last code the server
     * sent to the boss phone, fills in the name and account, and confirms. It then checks that the
     * form finished with RESULT_OK before handing that result to the red packet screen.
     */
    private void saveAlipay(RedPackageActivity screen, int button, String name, String account) {
        UpdateAlipayActivity form = alipay(screen, button);
        click(form, R.id.tv_get_auth_code);
        type(form, R.id.et_auth_code, server.lastCode(StubServer.BOSS_PHONE));
        type(form, R.id.et_alipay_name, name);
        type(form, R.id.et_alipay_account, account);
        click(form, R.id.tv_confirm);
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form was started by the test, so its RESULT_OK reaches the red packet screen only
        // through this call. The account panel checks made after saveAlipay depend on it.
        shadowOf(screen).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        // Runs after every save, so when a test calls saveAlipay twice, the second code is
        // requested a full minute later on the test clock.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
    }

    @Test
    public void redPacketOfQualifyingCollectionIsClaimedOnce() {
        loginAsBoss();
        // A 120 yuan QR collection paid with Huabai instalments earns a red packet.
        Intent collect = new Intent().putExtra("FROM", "FROM_ASSEMBLE_COLLECTION").putExtra("INTENT_ASSEMBLE_AMOUNT", "120");
        // The scanner is opened from the assemble collection with an amount of 120, and choosing
        // the customer-scans-me option leads to the QR screen. That screen's intent carries the
        // order under ASSEMBLE_QRCODE.
        CaptureActivity scanner = start(CaptureActivity.class, collect);
        click(scanner, R.id.btn_customer_scan_me);
        Intent qrIntent = started(scanner);
        AssembleQrcodeActivity qr = start(AssembleQrcodeActivity.class, qrIntent);
        CreateQrcodeResponse order = qrIntent.getParcelableExtra("ASSEMBLE_QRCODE");
        // The server marks the order paid by the given method. Two seconds on the test clock then
        // pass before the QR screen is expected to have started the pay result screen.
        server.customerPays(order.getTradeNo(), "hb", "13712345678");
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        PayResultActivity result = start(PayResultActivity.class, started(qr));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_red_package).getVisibility());
        click(result, R.id.iv_receive_red_package);

        RedPackageActivity packets = start(RedPackageActivity.class, started(result));
        // 1.20 is 1% of the 120 collected. Both the total at the top and the first row show it,
        // and the row still offers to claim it.
        assertEquals("1.20", text(packets, R.id.tv_red_package_amount));
        assertEquals("1.20", rowText(packets, R.id.rv_red_package, 0, R.id.tv_red_package_amount));
        assertEquals("点击领取", rowText(packets, R.id.rv_red_package, 0, R.id.tv_receive));
        // Claiming with no payout account bound is refused with a toast asking for the Alipay
        // account to be bound first.
        row(packets, R.id.rv_red_package, 0).performClick();
        assertEquals("请先绑定支付宝账号", toast());

        saveAlipay(packets, R.id.tv_bind_alipay, "张老板", "boss@pay.example");
        // Once an account is bound, the same tap claims the packet. The row switches to its
        // claimed label and the total stays 1.20.
        row(packets, R.id.rv_red_package, 0).performClick();
        assertEquals("已领取", rowText(packets, R.id.rv_red_package, 0, R.id.tv_receive));
        assertEquals("1.20", text(packets, R.id.tv_red_package_amount));
        // Counting toasts around a third tap shows that a claimed row raises no new toast and
        // keeps its label, so the packet can be claimed only once.
        int toasts = ShadowToast.shownToastCount();
        row(packets, R.id.rv_red_package, 0).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("已领取", rowText(packets, R.id.rv_red_package, 0, R.id.tv_receive));
    }

    @Test
    public void bindThenChangePayoutAccount() {
        loginAsBoss();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_red_package);
        RedPackageActivity packets = start(RedPackageActivity.class, started(home));
        // With no account bound, the screen shows its unbound panel. Binding hides that panel and
        // shows the account instead.
        assertEquals(View.VISIBLE, packets.findViewById(R.id.ll_no_bind_alipay).getVisibility());

        saveAlipay(packets, R.id.tv_bind_alipay, "张老板", "boss@pay.example");
        assertEquals(View.GONE, packets.findViewById(R.id.ll_no_bind_alipay).getVisibility());
        assertEquals("boss@pay.example", text(packets, R.id.tv_alipay_account));

        // The second save goes through the change button instead of the bind button, and the new
        // account replaces the old one.
        saveAlipay(packets, R.id.tv_update_alipay, "张三", "13712345678");
        assertEquals("13712345678", text(packets, R.id.tv_alipay_account));
        // the next login shows it too
        UserUtils.clearLoginInfo();
        loginAsBoss();
        assertEquals("13712345678", text(start(RedPackageActivity.class), R.id.tv_alipay_account));
    }

    @Test
    public void payoutAccountChecks() {
        loginAsBoss();
        RedPackageActivity packets = start(RedPackageActivity.class);
        UpdateAlipayActivity form = alipay(packets, R.id.tv_bind_alipay);
        // The checks fire in a fixed order: code, then name, then account format, and only after
        // that the code itself. So each step fills one more field and confirms again.
        click(form, R.id.tv_confirm);
        assertEquals("验证码不能为空", toast());
        type(form, R.id.et_auth_code, "000000");
        click(form, R.id.tv_confirm);
        assertEquals("支付宝认证人不能为空", toast());
        type(form, R.id.et_alipay_name, "张老板");
        // The first account is refused as malformed, and the longer one passes the format check.
        type(form, R.id.et_alipay_account, "boss@pay");
        click(form, R.id.tv_confirm);
        assertEquals("请输入正确的支付宝账号", toast());
        type(form, R.id.et_alipay_account, "boss@pay.example");
        click(form, R.id.tv_confirm);
        // A wrong code keeps the form open. A newly started red packet screen still shows the
        // unbound panel, so nothing was saved.
        assertEquals("验证码错误", toast());
        assertFalse(form.isFinishing());
        assertEquals(View.VISIBLE, start(RedPackageActivity.class).findViewById(R.id.ll_no_bind_alipay).getVisibility());
    }
}
