/*
 * Robolectric tests that drive the merchant app through registering for the Alipay and Huabai
 * channels, covering rejection and reapplication, signing, info screens and form checks. Before
 * each test a fresh merchant is registered and logged in against the test server, and its vendor
 * id is kept for server-side steps such as approve, reject and askSignature. Each test starts its
 * screens itself and fills them through the shared helpers. Where one activity returns a result to
 * another, the test feeds that result in by hand with receiveResult and then calls idle so the
 * main looper runs the reload. The device location the app reads comes from system properties, set
 * by locatedAt and cleared after each test.
 */
package com.pay.beibeifu;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.activity.HuabaiInfoActivity;
import com.pay.beibeifu.activity.HuabaiRegisterActivity;
import com.pay.beibeifu.activity.HuabaiRegisterNextStepActivity;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.activity.MccCodeListActivity;
import com.pay.beibeifu.activity.PassageActivity;
import com.pay.beibeifu.activity.RegisterWebViewActivity;
import com.pay.beibeifu.activity.VendorCodeActivity;
import com.pay.beibeifu.activity.ZftInfoActivity;
import com.pay.beibeifu.activity.ZftRegisterActivity;
import com.pay.beibeifu.activity.ZftRegisterNextStepActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ZftHuabaiTest extends AppTest {

    /**
     * Passed as the row argument of apply, rowText and clickRow on the channel list.
     */
    private static final int ALIPAY_1 = 0, ALIPAY_2 = 1, HUABAI = 5;
    /**
     * IDCARD has 18 characters; alipayRegistrationChecks types it with the last digit dropped to
     * get the ID-number error. ACCOUNT doubles as the email typed in the Huabai test.
     */
    private static final String BOSS = "13600136000", IDCARD = "110101199001011234", PHONE = "13700137000", ACCOUNT = "boss@example.com";
    /**
     * Key suffixes of the tencent.location.* system properties, in the order locatedAt takes its
     * values.
     */
    private static final String[] LOCATION = {"province", "city", "district", "cityCode"};

    /**
     * Server id of this test's merchant, read in newMerchant and passed to server.approve, reject
     * and askSignature.
     */
    private int vendor;

    @Before
    public void photoAndLogin() throws Exception {
        putPhotoInAlbum();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // huabaiFile is static, so it is emptied before each test instead of relying on a new
        // activity to start with it empty.
        HuabaiRegisterActivity.huabaiFile.clear();
        newMerchant();
    }

    /** A merchant with no channel open yet: registers through the app and logs in with an SMS code. */
    private void newMerchant() {
        registerMerchant(BOSS);
        LoginActivity login = loginByCode(BOSS);
        // Read after the login so that the server-side calls in each test address this merchant.
        vendor = server.vendorIdOf(BOSS);
        // Drains every activity the login started: the loop ends once started(login) returns null,
        // so later started(...) calls see only what the test's own steps launched.
        while (started(login) != null) {
            // the screens login opens are not part of these jobs
        }
    }

    /**
     * System properties are JVM-wide and outlive a test, so a location set by locatedAt would
     * otherwise leak into the next test.
     */
    @After
    public void forgetLocation() {
        for (String key : LOCATION) System.clearProperty("tencent.location." + key);
    }

    // ---- helpers ----

    /** Where the phone is, as the location SDK will report it. */
    private static void locatedAt(String... values) {
        // values needs at least LOCATION.length (4) entries in LOCATION's order, or the loop
        // throws ArrayIndexOutOfBoundsException; locatedAt("上海市", "上海市", "浦东新区", "310115") sets
        // tencent.location.province to 上海市 and tencent.location.cityCode to 310115.
        for (int i = 0; i < LOCATION.length; i++) System.setProperty("tencent.location." + LOCATION[i], values[i]);
    }

    /** Lets the Alipay SDK's thread answer and the main looper handle it, until the toast shows. */
    private static void awaitToast(String text) throws InterruptedException {
        // At most 300 rounds of a 50 ms sleep followed by idle, so about 15 seconds in all; it
        // stops as soon as the toast matches.
        for (int i = 0; i < 300 && !text.equals(toast()); i++) {
            Thread.sleep(50);
            idle();
        }
        // Also reached on timeout, so a toast that never appears fails here with the last toast
        // shown rather than hanging.
        assertEquals(text, toast());
    }

    /** Step 1 of the Alipay registration as a merchant of the given type, without the photo. */
    private void business(ZftRegisterActivity form, int type) {
        // type is a radio button id such as R.id.rb_account_type_personal; clicking it selects the
        // merchant type.
        click(form, type);
        type(form, R.id.et_vendor_name, "贝贝小吃店");
        type(form, R.id.et_vendor_alias, "贝贝小吃");
        type(form, R.id.et_credit_code, "92110101MA0000001X");
        click(form, R.id.tv_vendor_code);
        // Takes the first vendor code row and returns to the form with it.
        returnFrom(form, VendorCodeActivity.class, codes -> clickRow(codes, R.id.rv_content, 0));
        click(form, R.id.tv_region);
        pick();
        // The picker's default choice gives province, city and district joined;
        // registerNaturalPersonWhereLocated compares this with the located address.
        assertEquals("北京市北京市东城区", text(form, R.id.tv_region));
        type(form, R.id.et_address, "东长安街2号");
    }

    /** Step 2: legal person, code and Alipay account, activated by its holder beforehand. */
    private void legalPerson(Activity next) {
        type(next, R.id.et_legal_person_name, "张老板");
        type(next, R.id.et_legal_person_phone, PHONE);
        click(next, R.id.tv_get_auth_code);
        // The code is read back from the test server for PHONE, after tv_get_auth_code has asked
        // for one.
        type(next, R.id.et_auth_code, server.lastCode(PHONE));
        type(next, R.id.et_legal_person_idcard, IDCARD);
        type(next, R.id.et_alipay_name, "张老板");
        type(next, R.id.et_alipay_account, ACCOUNT);
        // The activation is recorded on the server before the click, so the label turns to 已激活 at
        // once; alipayRegistrationChecks shows the click without it, where the Alipay SDK answers
        // unpaid.
        server.activateAlipay(ACCOUNT, null);
        click(next, R.id.tv_activate);
        assertEquals("已激活", text(next, R.id.tv_activate));
    }

    /** Submits step 2; the sign page opens, step 1 closes with RESULT_OK and the channel list reloads. */
    private void submit(PassageActivity passage, Intent formIntent, Activity form, Activity next) {
        click(next, R.id.tv_submit);
        // The one tap both opens the sign page and finishes step 2 and step 1, as the next line
        // checks.
        assertEquals(RegisterWebViewActivity.class.getName(), started(next).getComponent().getClassName());
        assertTrue(next.isFinishing() && form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Robolectric does not pass a finished activity's result back to the activity that started
        // it, so the result is handed to passage here; formIntent is the intent passage started
        // the form with, which receiveResult uses to match the request.
        shadowOf(passage).receiveResult(formIntent, Activity.RESULT_OK, null);
        // Runs the work the result queued on the main looper, so the rows are reloaded before the
        // caller reads them.
        idle();
    }

    /** Registers an individual merchant for Alipay from the channel list; returns the list. */
    private PassageActivity registerIndividual() {
        PassageActivity passage = start(PassageActivity.class);
        apply(passage, ALIPAY_1);
        Intent intent = started(passage);
        // ZRT_NEW marks a first application; after a rejection, fixAfterRejectionThenInfo gets
        // ZFT_UPDATE instead.
        assertEquals("ZRT_NEW", intent.getStringExtra("ZFT_REGISTER_TYPE"));
        ZftRegisterActivity form = start(ZftRegisterActivity.class, intent);
        business(form, R.id.rb_account_type_personal);
        photo(form, R.id.iv_upload_file);
        click(form, R.id.tv_next);
        ZftRegisterNextStepActivity next = next(form, ZftRegisterNextStepActivity.class);
        legalPerson(next);
        submit(passage, intent, form, next);
        return passage;
    }

    // ---- jobs ----

    @Test
    public void registerIndividualMerchantForAlipay() throws Exception {
        PassageActivity passage = registerIndividual();
        assertEquals("审核中", rowText(passage, ALIPAY_1, R.id.tv_passage_apply));
        assertEquals("已提交", rowText(passage, ALIPAY_1, R.id.tv_passage_remark));
    }

    @Test
    public void registerNaturalPersonWhereLocated() throws Exception {
        PassageActivity passage = start(PassageActivity.class);
        apply(passage, ALIPAY_1);
        Intent intent = started(passage);
        ZftRegisterActivity form = start(ZftRegisterActivity.class, intent);
        // Set after the form started but before business, so the form shows the Shanghai location
        // while the picked region stays Beijing.
        locatedAt("上海市", "上海市", "浦东新区", "310115");
        business(form, R.id.rb_account_type_natural_person);
        assertEquals("上海市上海市浦东新区", text(form, R.id.tv_location));
        photo(form, R.id.iv_upload_file);
        click(form, R.id.tv_next);
        // The mismatch keeps the form open: the toast shows and no next step is started.
        assertEquals("所选省市区与定位地址不一致", toast());
        assertNull(started(form));

        locatedAt("北京市", "北京市", "东城区", "110101");
        // Tapping tv_location makes the form read the changed properties, as the next assertion
        // checks.
        click(form, R.id.tv_location);
        assertEquals("北京市北京市东城区", text(form, R.id.tv_location));
        click(form, R.id.tv_next);
        ZftRegisterNextStepActivity next = next(form, ZftRegisterNextStepActivity.class);
        // A natural person's step 2 titles the name field 自然人姓名, whereas the organization's Huabai
        // form shows 法人姓名.
        assertEquals("自然人姓名", text(next, R.id.tv_title_legal_person_name));
        legalPerson(next);
        click(next, R.id.tv_submit);
        // Submitting without ID card photos is refused with a request for the portrait side; both
        // sides are added before the real submit.
        assertEquals("请上传自然人身份证头像面照片", toast());
        photo(next, R.id.iv_idcard_face);
        photo(next, R.id.iv_idcard_back);
        submit(passage, intent, form, next);
        assertEquals("审核中", rowText(passage, ALIPAY_1, R.id.tv_passage_apply));

        server.approve(vendor, 1);
        ZftInfoActivity info = start(ZftInfoActivity.class);
        // The ID card section is visible for a natural person; for the individual merchant in
        // fixAfterRejectionThenInfo it is GONE.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_idcard_head).getVisibility());
        assertEquals("北京市北京市东城区", text(info, R.id.tv_region));
    }

    @Test
    public void fixAfterRejectionThenInfo() throws Exception {
        registerIndividual();
        // The reason comes back as the row's remark, and the action changes to 修改并重新申请.
        server.reject(vendor, 1, "门头照片不清晰");
        PassageActivity passage = start(PassageActivity.class);
        assertEquals("门头照片不清晰", rowText(passage, ALIPAY_1, R.id.tv_passage_remark));
        assertEquals("修改并重新申请", rowText(passage, ALIPAY_1, R.id.tv_passage_apply));
        apply(passage, ALIPAY_1);
        Intent intent = started(passage);
        assertEquals("ZFT_UPDATE", intent.getStringExtra("ZFT_REGISTER_TYPE"));
        ZftRegisterActivity form = start(ZftRegisterActivity.class, intent);
        // The form reopens filled from the rejected application, so only the address is changed.
        assertEquals("贝贝小吃店", text(form, R.id.et_vendor_name));
        assertEquals("北京市北京市东城区", text(form, R.id.tv_region));
        type(form, R.id.et_address, "王府井大街1号");
        click(form, R.id.tv_next);

        ZftRegisterNextStepActivity next = next(form, ZftRegisterNextStepActivity.class);
        assertEquals(PHONE, text(next, R.id.et_legal_person_phone));
        assertEquals(IDCARD, text(next, R.id.et_legal_person_idcard));
        assertEquals(ACCOUNT, text(next, R.id.et_alipay_account));
        // Step 2 is prefilled too, but a new SMS code and another tap on activate are needed; no
        // new activateAlipay call is made, because the server recorded the activation during
        // registerIndividual.
        click(next, R.id.tv_get_auth_code);
        type(next, R.id.et_auth_code, server.lastCode(PHONE));
        click(next, R.id.tv_activate);
        assertEquals("已激活", text(next, R.id.tv_activate));
        submit(passage, intent, form, next);
        assertEquals("审核中", rowText(passage, ALIPAY_1, R.id.tv_passage_apply));

        server.approve(vendor, 1);
        // A new PassageActivity is started so the list is loaded again after the approval.
        passage = start(PassageActivity.class);
        clickRow(passage, R.id.rl_passage, ALIPAY_1);
        ZftInfoActivity info = next(passage, ZftInfoActivity.class);
        assertEquals("贝贝小吃店", text(info, R.id.tv_vendor_name));
        assertEquals("王府井大街1号", text(info, R.id.tv_address));
        assertEquals(ACCOUNT, text(info, R.id.tv_alipay_account));
        assertEquals(View.GONE, info.findViewById(R.id.ll_idcard_head).getVisibility());

        apply(passage, ALIPAY_2);
        // Even with the first Alipay row approved, the second row is refused with this toast; in
        // the Huabai test it opens a confirm dialog once the Huabai row is signed.
        assertEquals("请先开通支付宝当面付通道", toast());
    }

    @Test
    public void huabaiRegisterSignInfoAndSecondAlipayChannel() throws Exception {
        PassageActivity passage = start(PassageActivity.class);
        // 去升级 is the action shown on a Huabai row that has not been applied for.
        assertEquals("去升级", rowText(passage, HUABAI, R.id.tv_passage_apply));
        apply(passage, HUABAI);
        Intent intent = started(passage);
        HuabaiRegisterActivity form = start(HuabaiRegisterActivity.class, intent);
        click(form, R.id.rb_account_type_organization);
        type(form, R.id.et_vendor_name, "贝贝小吃店");
        type(form, R.id.et_credit_code, "92110101MA0000001X");
        click(form, R.id.tv_business_license_start_date);
        pick();
        click(form, R.id.tv_business_license_end_date);
        pick();
        type(form, R.id.et_address, "东长安街2号");
        photo(form, R.id.iv_business_license);
        photo(form, R.id.iv_store_head);
        click(form, R.id.tv_next);
        // The business licence and shop-front photos are not enough: next is refused until the
        // in-store photo is added.
        assertEquals("请上传店内照片", toast());
        photo(form, R.id.iv_store_inside);
        click(form, R.id.tv_vendor_code);
        // Three levels of MCC codes, with the first, first and second rows picked, must yield 超市.
        returnFrom(form, MccCodeListActivity.class, mcc -> {
            clickRow(mcc, R.id.rv_content_one, 0);
            clickRow(mcc, R.id.rv_content_two, 0);
            clickRow(mcc, R.id.rv_content_three, 1);
        });
        assertEquals("超市", text(form, R.id.tv_vendor_code));
        click(form, R.id.tv_region);
        pick();
        click(form, R.id.tv_next);

        HuabaiRegisterNextStepActivity next = next(form, HuabaiRegisterNextStepActivity.class);
        assertEquals("法人姓名", text(next, R.id.tv_title_legal_person_name));
        type(next, R.id.et_email, "boss@example.com");
        legalPerson(next);
        submit(passage, intent, form, next);
        assertEquals("审核中", rowText(passage, HUABAI, R.id.tv_passage_apply));

        // Asks for the merchant's signature on the Huabai row; approve later uses the same value,
        // 7.
        server.askSignature(vendor, 7);
        passage = start(PassageActivity.class);
        assertEquals("待您签约当面付", rowText(passage, HUABAI, R.id.tv_passage_apply));
        apply(passage, HUABAI);
        // decode reads the dialog's QR image view back into the URL string that the next line
        // opens.
        String url = decode(ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode));
        // Opening the URL and reading its whole body acts as signing here: afterwards the row
        // moves from 待您签约当面付 to 待您签约花呗分期. The try block closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            in.readAllBytes();
        }
        passage = start(PassageActivity.class);
        assertEquals("待您签约花呗分期", rowText(passage, HUABAI, R.id.tv_passage_apply));

        server.approve(vendor, 7);
        passage = start(PassageActivity.class);
        assertEquals("已签约花呗分期", rowText(passage, HUABAI, R.id.tv_passage_remark));
        clickRow(passage, R.id.rl_passage, HUABAI);
        HuabaiInfoActivity info = next(passage, HuabaiInfoActivity.class);
        assertEquals("贝贝小吃店", text(info, R.id.tv_vendor_name));
        assertEquals("张老板", text(info, R.id.tv_legal_person));
        assertEquals(ACCOUNT, text(info, R.id.tv_alipay_account));
        assertTrue(text(info, R.id.tv_region).contains("东城区"));

        apply(passage, ALIPAY_2);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second Alipay row now asks for confirmation; the positive button is clicked
        // directly, and idle runs the work the click queues.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent sign = started(passage);
        assertEquals(RegisterWebViewActivity.class.getName(), sign.getComponent().getClassName());
        // The confirm opens the sign web page, whose OK result is handed to the list by hand, as
        // in submit.
        shadowOf(passage).receiveResult(sign, Activity.RESULT_OK, null);
        idle();
        assertEquals("待签约支付宝", rowText(passage, ALIPAY_2, R.id.tv_passage_apply));
    }

    @Test
    public void alipayRegistrationChecks() throws Exception {
        PassageActivity passage = start(PassageActivity.class);
        apply(passage, ALIPAY_1);
        ZftRegisterActivity form = start(ZftRegisterActivity.class, started(passage));
        business(form, R.id.rb_account_type_organization);
        // The organization form without its shop-front photo is stopped on step 1, and no next
        // screen starts.
        click(form, R.id.tv_next);
        assertEquals("请上传门头照片", toast());
        assertNull(started(form));
        photo(form, R.id.iv_upload_file);
        click(form, R.id.tv_next);

        ZftRegisterNextStepActivity next = next(form, ZftRegisterNextStepActivity.class);
        type(next, R.id.et_legal_person_name, "张老板");
        type(next, R.id.et_legal_person_phone, PHONE);
        // The submits below are refused in turn for the ID number, the account and the missing
        // activation, so the made-up code 0000 is never the cause of a refusal in this test.
        type(next, R.id.et_auth_code, "0000");
        type(next, R.id.et_legal_person_idcard, "11010119900101123");
        type(next, R.id.et_alipay_name, "张老板");
        // The malformed account is refused both by submit and by tv_activate, and the toasts
        // differ (请输入 vs 请填写).
        type(next, R.id.et_alipay_account, "boss-at-example");
        click(next, R.id.tv_submit);
        assertEquals("请输入正确的法人身份证号", toast());
        type(next, R.id.et_legal_person_idcard, IDCARD);
        click(next, R.id.tv_submit);
        assertEquals("请输入正确的支付宝账号", toast());
        click(next, R.id.tv_activate);
        assertEquals("请填写正确的支付宝账号", toast());

        // The account's holder has not paid: the SDK cannot pay here and answers unpaid.
        type(next, R.id.et_alipay_account, ACCOUNT);
        click(next, R.id.tv_activate);
        // The answer comes from the Alipay SDK's thread, so the test must wait for the toast; the
        // label stays 激活 and submit stays blocked.
        awaitToast("支付未成功");
        assertEquals("激活", text(next, R.id.tv_activate));
        click(next, R.id.tv_submit);
        assertEquals("请激活支付宝账号", toast());
        assertNull(started(next));

        // Once the holder has paid, the account is activated; another account must be activated anew.
        server.activateAlipay(ACCOUNT, null);
        click(next, R.id.tv_activate);
        // With the activation already on the server, the label reads 已激活 right after the click,
        // with no wait.
        assertEquals("已激活", text(next, R.id.tv_activate));
        type(next, R.id.et_alipay_account, "other@example.com");
        // Editing the account resets the label to 激活.
        assertEquals("激活", text(next, R.id.tv_activate));
    }
}
