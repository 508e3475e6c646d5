/*
 * Robolectric tests of device management for the boss. They bind and unbind cloud speakers, QR
 * plates, face devices, two kinds of cash boxes and software POS seats, and check the counts on
 * the overview screen. Confirm screens are reached directly, through a list that starts them for a
 * result, or through the scanner, which reads a QR text on a decode thread. Store choice goes
 * through pickStore, which hands the store list's result back to the confirm screen because
 * Robolectric does not deliver results. Logins on devices are made on the stub server, and screens
 * are opened again to see the records and names they produce.
 */
package com.pay.beibeifu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.activity.ConfirmCloudAudioActivity;
import com.pay.beibeifu.activity.ConfirmFaceActivity;
import com.pay.beibeifu.activity.ConfirmIntelligentBoxActivity;
import com.pay.beibeifu.activity.ConfirmQrCodeActivity;
import com.pay.beibeifu.activity.ConfirmYintuBoxActivity;
import com.pay.beibeifu.activity.DeviceCloudAudioActivity;
import com.pay.beibeifu.activity.DeviceFaceActivity;
import com.pay.beibeifu.activity.DeviceIntelligentBoxActivity;
import com.pay.beibeifu.activity.DeviceManageActivity;
import com.pay.beibeifu.activity.DeviceQrcodeActivity;
import com.pay.beibeifu.activity.DeviceSoftwareActivity;
import com.pay.beibeifu.activity.DeviceYintuBoxActivity;
import com.pay.beibeifu.activity.EmployeeListForBindDeviceActivity;
import com.pay.beibeifu.activity.LoginRecordActivity;
import com.pay.beibeifu.activity.StoreListForBindDeviceActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeviceTest extends AppTest {

    /**
     * A plate's QR text is this URL followed by the plate key; the confirm screen shows the key
     * alone as the plate's number.
     */
    private static final String PLATE_URL = "https://api.merchant.example:8866/h5/vendor/materialcode/bindorpay.do?key=";
    private static final String HB3 = "花呗分期3期(商家贴息)", HB6 = "花呗分期6期(商家贴息)";
    /**
     * How a user appears in device rows and login records: name with phone in brackets.
     */
    private static final String BOSS = "张老板(" + StubServer.BOSS_PHONE + ")";

    @Before
    public void loginWithCamera() {
        // Camera permission comes before the login so scanners started later do not stop for a
        // permission request. Afterwards the screens started during login are drained, so
        // started(...) returns only what a test's own taps start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity login = loginAsBoss();
        while (started(login) != null) ;
    }

    @Test
    public void cloudSpeakerBindAndUnbindChangeTheOverview() {
        DeviceManageActivity overview = start(DeviceManageActivity.class);
        // The overview shows 无 with no speaker, 1台 with one, and 无 again after the unbind.
        assertEquals("无", text(overview, R.id.tv_cloud_audio_quantity));
        click(overview, R.id.ll_device_cloud_audio);
        DeviceCloudAudioActivity speakers = next(overview, DeviceCloudAudioActivity.class);
        click(speakers, R.id.ll_bind);
        // The speaker list starts the confirm screen for a result; the same intent starts it here
        // and takes its result back.
        Intent bindRequest = forResult(speakers);
        ConfirmCloudAudioActivity bind = start(ConfirmCloudAudioActivity.class, bindRequest);
        pickStore(bind);
        type(bind, R.id.et_sn, "YX0001");
        click(bind, R.id.tv_confirm);
        assertEquals("云音箱绑定成功", toast());
        returnResult(bind, speakers, bindRequest);
        // Once the result reaches the list, it shows the new speaker by its number.
        assertEquals("云音箱(YX0001)", rowText(speakers, R.id.rv_device, 0, R.id.tv_device_name));
        assertEquals("1台", text(start(DeviceManageActivity.class), R.id.tv_cloud_audio_quantity));

        clickRow(speakers, R.id.rv_device, 0);
        Intent editRequest = forResult(speakers);
        ConfirmCloudAudioActivity edit = start(ConfirmCloudAudioActivity.class, editRequest);
        // Editing opens on the store chosen at binding, the first one on the list.
        assertEquals("总店", text(edit, R.id.tv_bind_store));
        click(edit, R.id.tv_unbind);
        // Answers the unbind question; the speaker then leaves the list and the overview count.
        confirm();
        assertEquals("解绑成功", toast());
        returnResult(edit, speakers, editRequest);
        assertEquals(0, rows(speakers, R.id.rv_device));
        assertEquals("无", text(start(DeviceManageActivity.class), R.id.tv_cloud_audio_quantity));
    }

    @Test
    public void cloudSpeakerRefusals() {
        // Started directly with the bind mode extra, with no list behind it.
        ConfirmCloudAudioActivity bind = start(ConfirmCloudAudioActivity.class, new Intent().putExtra("FROM", "BIND_CLOUD_AUDIO"));
        type(bind, R.id.et_sn, "YX0002");
        click(bind, R.id.tv_confirm);
        // The store is checked before the number, and an empty number is refused once a store is
        // set.
        assertEquals("请选择绑定门店", toast());
        pickStore(bind);
        type(bind, R.id.et_sn, "");
        click(bind, R.id.tv_confirm);
        assertEquals("设备码不能为空", toast());
        type(bind, R.id.et_sn, "YX0002");
        click(bind, R.id.tv_confirm);
        // A good bind closes the screen. A second bind of the same number is then refused, and
        // that screen stays open.
        assertTrue(bind.isFinishing());

        ConfirmCloudAudioActivity again = start(ConfirmCloudAudioActivity.class, new Intent().putExtra("FROM", "BIND_CLOUD_AUDIO"));
        pickStore(again);
        type(again, R.id.et_sn, "YX0002");
        click(again, R.id.tv_confirm);
        assertEquals("该设备已被绑定", toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void qrPlateBindChangeProductAndOverwrite() throws Exception {
        DeviceQrcodeActivity plates = start(DeviceQrcodeActivity.class);
        click(plates, R.id.ll_bind);
        // Binding a plate goes through the scanner; the plate URL leads to its confirm screen.
        ConfirmQrCodeActivity bind = next(scan(started(plates), PLATE_URL + "PLATEA1"), ConfirmQrCodeActivity.class);
        assertEquals("PLATEA1", text(bind, R.id.tv_sn));
        click(bind, R.id.tv_confirm);
        // A plate needs an instalment product chosen before anything else is checked.
        assertEquals("请选择绑定分期产品", toast());
        click(bind, R.id.ll_bind_stage_product);
        pick(HB3);
        pickStore(bind);
        click(bind, R.id.tv_confirm);
        assertEquals("收款码绑定成功", toast());
        assertTrue(bind.isFinishing());

        plates = start(DeviceQrcodeActivity.class);
        assertEquals("PLATEA1", rowText(plates, R.id.rv_device, 0, R.id.tv_device_name));
        clickRow(plates, R.id.rv_device, 0);
        ConfirmQrCodeActivity edit = next(plates, ConfirmQrCodeActivity.class);
        assertEquals(HB3, text(edit, R.id.tv_bind_stage_product));
        click(edit, R.id.ll_bind_stage_product);
        pick(HB6);
        click(edit, R.id.tv_confirm);
        // Changing only the product saves it; a new list and detail show the six-instalment
        // product.
        assertEquals("分期产品已修改", toast());
        plates = start(DeviceQrcodeActivity.class);
        clickRow(plates, R.id.rv_device, 0);
        assertEquals(HB6, text(next(plates, ConfirmQrCodeActivity.class), R.id.tv_bind_stage_product));

        // A second plate for the same store, scanned with the bind extra instead of from the list.
        bind = next(scan(new Intent().putExtra("FROM", "BIND_SUPER_QRCODE"), PLATE_URL + "PLATEB2"), ConfirmQrCodeActivity.class);
        click(bind, R.id.ll_bind_stage_product);
        pick(HB3);
        pickStore(bind);
        click(bind, R.id.tv_confirm);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // A store holds one plate. Binding another asks to overwrite, and after confirming only
        // PLATEB2 is listed.
        assertEquals("该门店已绑定过收款码，确定覆盖？覆盖后之前收款码牌将不可使用", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        confirm();
        assertEquals("收款码绑定成功", toast());
        plates = start(DeviceQrcodeActivity.class);
        assertEquals(1, rows(plates, R.id.rv_device));
        assertEquals("PLATEB2", rowText(plates, R.id.rv_device, 0, R.id.tv_device_name));
    }

    @Test
    public void faceDeviceBindRecordsAndUnbindByScan() throws Exception {
        DeviceFaceActivity faces = start(DeviceFaceActivity.class);
        click(faces, R.id.ll_bind);
        ConfirmFaceActivity bind = next(scan(started(faces), "FACE0001"), ConfirmFaceActivity.class);
        assertEquals("FACE0001", text(bind, R.id.tv_sn));
        click(bind, R.id.ll_bind_stage_product);
        pick(HB3);
        click(bind, R.id.tv_confirm);
        // Face devices check the store after the product.
        assertEquals("请选择绑定门店", toast());
        pickStore(bind);
        click(bind, R.id.tv_confirm);
        assertEquals("刷脸设备绑定成功", toast());

        // Scanning an already bound device refuses it with a toast and keeps the scanner open.
        CaptureActivity boundAlready = scan(new Intent().putExtra("FROM", "FROM_BIND_FACE_DEVICE"), "FACE0001");
        assertEquals("该设备已被绑定", toast());
        assertFalse(boundAlready.isFinishing());

        faces = start(DeviceFaceActivity.class);
        assertEquals("刷脸设备(FACE0001)", rowText(faces, R.id.rv_device, 0, R.id.tv_device_name));
        clickRow(faces, R.id.rv_device, 0);
        // A device nobody has logged into gives a toast and opens no screen.
        assertEquals("该设备暂未被登录", toast());
        assertEquals(null, started(faces));

        // The stub server records a boss login on the device, so the row shows the boss and its
        // detail screen opens.
        server.deviceLogin("FACE0001", StubServer.BOSS_PHONE);
        faces = start(DeviceFaceActivity.class);
        assertEquals(BOSS, rowText(faces, R.id.rv_device, 0, R.id.tv_login_name));
        clickRow(faces, R.id.rv_device, 0);
        ConfirmFaceActivity detail = next(faces, ConfirmFaceActivity.class);
        assertEquals(HB3, text(detail, R.id.tv_bind_stage_product));
        click(detail, R.id.ll_login_record);
        LoginRecordActivity records = next(detail, LoginRecordActivity.class);
        assertEquals(1, rows(records, R.id.rv_record));
        assertEquals("登录", rowText(records, R.id.rv_record, 0, R.id.tv_login_type));
        assertEquals(BOSS, rowText(records, R.id.rv_record, 0, R.id.tv_user_name));

        click(detail, R.id.tv_unbind);
        Intent unbind = started(detail);
        // Unbinding needs a scan of the same device: another number is refused and the scanner
        // stays open.
        CaptureActivity other = scan(unbind, "FACE0002");
        assertEquals("扫码的机器sn码和此sn码不匹配", toast());
        assertFalse(other.isFinishing());
        // The scanner decodes again two seconds later, so the right device is scanned there.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(rescan(other, "FACE0001").isFinishing());
        assertEquals("解绑成功", toast());
        assertEquals(0, rows(start(DeviceFaceActivity.class), R.id.rv_device));
    }

    @Test
    public void boxesBindRecordsAndYintuUnbindByScan() throws Exception {
        DeviceIntelligentBoxActivity boxes = start(DeviceIntelligentBoxActivity.class);
        click(boxes, R.id.ll_bind);
        // Intelligent boxes come with the three-instalment product already set; yintu boxes are
        // bound with a store alone.
        ConfirmIntelligentBoxActivity bindBox = next(scan(started(boxes), "BOX0001"), ConfirmIntelligentBoxActivity.class);
        assertEquals(HB3, text(bindBox, R.id.tv_bind_stage_product));
        pickStore(bindBox);
        click(bindBox, R.id.tv_confirm);
        assertEquals("智能收银宝绑定成功", toast());
        // The box list shows the new box without being started again.
        assertEquals(1, rows(boxes, R.id.rv_device));

        DeviceYintuBoxActivity yintus = start(DeviceYintuBoxActivity.class);
        click(yintus, R.id.ll_bind);
        ConfirmYintuBoxActivity bindYintu = next(scan(started(yintus), "YT0001"), ConfirmYintuBoxActivity.class);
        pickStore(bindYintu);
        click(bindYintu, R.id.tv_confirm);
        assertEquals("收银宝绑定成功", toast());
        assertEquals("收银宝(YT0001)", rowText(yintus, R.id.rv_device, 0, R.id.tv_device_name));

        server.deviceLogin("BOX0001", StubServer.BOSS_PHONE);
        server.deviceLogin("YT0001", StubServer.CLERK_PHONE);
        // These two logins on YT0001 give three records, with the boss at the top and a logout
        // second; BOX0001 has one record.
        server.deviceLogin("YT0001", StubServer.BOSS_PHONE);

        boxes = start(DeviceIntelligentBoxActivity.class);
        clickRow(boxes, R.id.rv_device, 0);
        ConfirmIntelligentBoxActivity box = next(boxes, ConfirmIntelligentBoxActivity.class);
        click(box, R.id.ll_login_record);
        assertEquals(1, rows(next(box, LoginRecordActivity.class), R.id.rv_record));

        yintus = start(DeviceYintuBoxActivity.class);
        clickRow(yintus, R.id.rv_device, 0);
        ConfirmYintuBoxActivity yintu = next(yintus, ConfirmYintuBoxActivity.class);
        click(yintu, R.id.ll_login_record);
        LoginRecordActivity records = next(yintu, LoginRecordActivity.class);
        assertEquals(3, rows(records, R.id.rv_record));
        assertEquals(BOSS, rowText(records, R.id.rv_record, 0, R.id.tv_user_name));
        assertEquals("退出", rowText(records, R.id.rv_record, 1, R.id.tv_login_type));

        click(yintu, R.id.tv_unbind);
        // Unbinding the yintu box by scan leaves the intelligent box bound.
        assertTrue(scan(started(yintu), "YT0001").isFinishing());
        assertEquals("解绑成功", toast());
        assertEquals(0, rows(start(DeviceYintuBoxActivity.class), R.id.rv_device));
        assertEquals(1, rows(start(DeviceIntelligentBoxActivity.class), R.id.rv_device));
    }

    @Test
    public void softwarePosBindToEmployeeAndUnbind() {
        DeviceSoftwareActivity pos = start(DeviceSoftwareActivity.class);
        click(pos, R.id.ll_bind);
        StoreListForBindDeviceActivity stores = next(pos, StoreListForBindDeviceActivity.class);
        clickRow(stores, R.id.rv_store, 0);
        EmployeeListForBindDeviceActivity employees = next(stores, EmployeeListForBindDeviceActivity.class);
        // Keeps the index of the last employee row named 李店员; tapping that row binds the POS seat.
        int clerk = -1;
        for (int i = 0; i < rows(employees, R.id.rv_employee); i++)
            if (rowText(employees, R.id.rv_employee, i, R.id.tv_employee_name).equals("李店员")) clerk = i;
        clickRow(employees, R.id.rv_employee, clerk);
        assertEquals("POS绑定成功", toast());
        assertTrue(employees.isFinishing());
        // The overview counts software seats as 1个.
        assertEquals("1个", text(start(DeviceManageActivity.class), R.id.tv_software_quantity));

        pos = start(DeviceSoftwareActivity.class);
        assertEquals("李店员(" + StubServer.CLERK_PHONE + ")", rowText(pos, R.id.rv_device, 0, R.id.tv_device_name));
        assertEquals("总店", rowText(pos, R.id.rv_device, 0, R.id.tv_store_name));
        // The unbind button sits in the row itself and asks for confirmation.
        row(pos, R.id.rv_device, 0).findViewById(R.id.tv_unbind).performClick();
        confirm();
        assertEquals("解绑成功", toast());
        assertEquals(0, rows(pos, R.id.rv_device));
    }

    // ---- helpers ----

    /** Taps the store row of a confirm screen and picks the first store on the list that opens. */
    private void pickStore(Activity screen) {
        // The store row starts the store list for a result. Picking its first row and passing the
        // list's result back sets the store, 总店 in these tests.
        click(screen, R.id.ll_bind_store);
        Intent request = forResult(screen);
        StoreListForBindDeviceActivity stores = start(StoreListForBindDeviceActivity.class, request);
        clickRow(stores, R.id.rv_store, 0);
        returnResult(stores, screen, request);
    }

    /** The screen started last for a result (taken off both of Robolectric's lists of started screens). */
    private static Intent forResult(Activity from) {
        // Fails unless something was started for a result. The check against started(from) also
        // takes it off the plain list, so later started(...) calls do not return it.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(request.intent.getComponent(), started(from).getComponent());
        return request.intent;
    }

    private static void returnResult(Activity finished, Activity caller, Intent request) {
        assertTrue(finished.isFinishing());
        // The finished screen's result code and data go to the caller under the request intent,
        // and idle() lets the caller react.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Taps the item with this label on the open action sheet. */
    private static void pick(String label) {
        // Dialogs that were shown and since closed are skipped; the first open one with a view
        // carrying the label is used.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            TextView item = withText(dialog.getWindow().getDecorView(), label);
            if (item != null) {
                item.performClick();
                idle();
                return;
            }
        }
        // Fails the test when no open dialog has the label.
        throw new AssertionError("no sheet item " + label);
    }

    /**
     * Opens the scanner with the intent a screen started, shows the camera a QR code of text and waits
     * until the scanner leaves or tells something.
     */
    private CaptureActivity scan(Intent intent, String text) throws Exception {
        CaptureActivity capture = start(CaptureActivity.class, intent);
        // Robolectric makes no real surface, so the camera is opened by calling surfaceCreated by
        // hand.
        capture.surfaceCreated(((android.view.SurfaceView) capture.findViewById(R.id.capture_preview)).getHolder());
        idle();
        return rescan(capture, text);
    }

    /** Shows the open scanner a QR code of text and waits until it leaves or tells something. */
    private CaptureActivity rescan(CaptureActivity capture, String text) throws Exception {
        // Counts toasts first, so a toast shown before this scan is not taken as its answer.
        int toasts = ShadowToast.shownToastCount();
        show(capture, text);
        // At most 250 rounds of 20 ms, about five seconds. The sleep lets the decode thread work,
        // and idle() runs what it posts to the main looper.
        for (int i = 0; i < 250 && !capture.isFinishing() && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails when the scanner neither finished nor showed a toast in time.
        assertTrue("scan of " + text + " not handled", capture.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return capture;
    }
}
