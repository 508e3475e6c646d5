/*
 * Walks the WeChat Pay channel from the channel list through registration, rejection and
 * resubmission, signing, and the info screen shown after approval. A shared register flow fills in
 * the three registration screens, sets every photo slot from the album picture, and checks both
 * the picture shown in a view and the picture the server returns for an upload. The draft lives in
 * static fields on WxRegisterTypeActivity, which the @Before method resets for every test.
 * StubServer then moves the application between states, and the tests read each state back from
 * the channel list's rows.
 */
package com.pay.beibeifu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.activity.PassageActivity;
import com.pay.beibeifu.activity.SelectBankActivity;
import com.pay.beibeifu.activity.SelectSubBankActivity;
import com.pay.beibeifu.activity.VendorCodeActivity;
import com.pay.beibeifu.activity.WxInfoActivity;
import com.pay.beibeifu.activity.WxRegisterActivity;
import com.pay.beibeifu.activity.WxRegisterNextActivity;
import com.pay.beibeifu.activity.WxRegisterSuccessActivity;
import com.pay.beibeifu.activity.WxRegisterTypeActivity;
import com.pay.beibeifu.constant.AppConfig;
import com.pay.beibeifu.model.WxRegisterRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WxChannelTest extends AppTest {

    /**
     * WX is the row index of WeChat Pay in the channel list. It is used both to read that row and
     * as the target for apply.
     */
    private static final int VENDOR = StubServer.BOSS_VENDOR_ID, WX = 3;
    private static final String IDCARD = "110101199001011234";

    @Before
    public void photoAndLogin() throws Exception {
        putPhotoInAlbum();
        loginAsBoss();
        // request and wxFile are static, so without this reset a draft or uploads left by an
        // earlier test would carry over into this one.
        WxRegisterTypeActivity.request = new WxRegisterRequest();
        WxRegisterTypeActivity.wxFile.clear();
    }

    // ---- helpers (CloudPayTest uses shown and bankAndBranch too) ----

    /** Waits for Glide to put a picture into the view and returns it. */
    static Bitmap shown(ImageView view) throws InterruptedException {
        // Tries at most 500 rounds, each sleeping 10 ms and then idling, so it gives up after
        // about five seconds of sleep plus looper work. It returns the first BitmapDrawable it
        // finds.
        for (int i = 0; i < 500; i++) {
            Drawable d = view.getDrawable();
            if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
            Thread.sleep(10);
            idle();
        }
        throw new AssertionError("no picture shown");
    }

    static Bitmap shown(Activity screen, int id) throws InterruptedException {
        return shown((ImageView) screen.findViewById(id));
    }

    /** The uploaded file behind a URL the stand-in answered, decoded. */
    static Bitmap served(String url) throws Exception {
        // try-with-resources closes the stream even if decoding throws. decodeStream returns null
        // for bytes it cannot decode, and then the caller's getPixel fails.
        try (InputStream in = new URL(url).openStream()) {
            return android.graphics.BitmapFactory.decodeStream(in);
        }
    }

    private PassageActivity passage() {
        return start(PassageActivity.class);
    }

    /** Business data step; typed fields only (photos and code picked by the caller). */
    private void business(WxRegisterActivity form, String email) {
        type(form, R.id.et_vendor_name, "贝贝小吃店");
        type(form, R.id.et_vendor_alias, "贝贝小吃");
        // The email is passed in so that register can try a malformed one first.
        type(form, R.id.et_vendor_email, email);
        type(form, R.id.et_license_number, "92110101MA0000001X");
        type(form, R.id.et_address, "东长安街2号");
    }

    /** Legal person step without bank: name, phone, code, ID, dates, card number. */
    private void legalPerson(WxRegisterNextActivity next) {
        type(next, R.id.et_legal_person_name, "张老板");
        type(next, R.id.et_legal_person_phone, StubServer.BOSS_PHONE);
        // A code is requested before lastCode reads the one that was sent to the boss phone.
        click(next, R.id.tv_get_auth_code);
        type(next, R.id.et_auth_code, server.lastCode(StubServer.BOSS_PHONE));
        type(next, R.id.et_legal_person_idcard, IDCARD);
        click(next, R.id.tv_idcard_start_date);
        pick();
        click(next, R.id.tv_idcard_end_date);
        pick();
        type(next, R.id.et_bank_card_no, "6222020200001234567");
    }

    /** Picks the first bank and, searching by keyword, its first branch. */
    static void bankAndBranch(AppTest test, Activity next, String keyword) {
        click(next, R.id.tv_bank_name);
        returnFrom(next, SelectBankActivity.class, banks -> clickRow(banks, R.id.rv_bank, 0));
        click(next, R.id.tv_sub_bank_name);
        returnFrom(next, SelectSubBankActivity.class, branches -> {
            type(branches, R.id.et_search_content, keyword);
            // Moving the clock 500 ms and then idling lets any work scheduled by typing the
            // keyword run before row 0 is clicked.
            test.clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            idle();
            clickRow(branches, R.id.rv_sub_bank, 0);
        });
    }

    /** Registers for WeChat from the channel list up to the success screen, checking each step's photos on the way. */
    private void register(boolean checks) throws Exception {
        PassageActivity passage = passage();
        apply(passage, WX);
        Intent typeIntent = started(passage);
        // With checks, the type screen is opened and then left by its back button, and WX is
        // applied for again. The rest of the flow runs on that second intent.
        if (checks) {
            // leaving drops the draft; applying again starts a new one
            click(start(WxRegisterTypeActivity.class, typeIntent), R.id.iv_back);
            apply(passage, WX);
            typeIntent = started(passage);
        }
        WxRegisterTypeActivity type = start(WxRegisterTypeActivity.class, typeIntent);
        click(type, R.id.rb_vendor_type_personal);
        click(type, R.id.tv_next);

        WxRegisterActivity form = next(type, WxRegisterActivity.class);
        // The malformed email is refused on the next step before a vendor code, the dates or the
        // region have been chosen.
        if (checks) {
            business(form, "boss@example");
            click(form, R.id.tv_next_step);
            assertEquals("请输入正确的邮箱", toast());
        }
        // Retypes every field with a valid email and then takes row 0 of the vendor codes.
        business(form, "boss@example.com");
        click(form, R.id.tv_vendor_code);
        returnFrom(form, VendorCodeActivity.class, codes -> clickRow(codes, R.id.rv_content, 0));
        assertEquals("餐饮(5812)", text(form, R.id.tv_vendor_code));
        click(form, R.id.tv_business_license_start_date);
        pick();
        click(form, R.id.tv_business_license_end_date);
        pick();
        click(form, R.id.tv_region);
        pick();
        assertEquals("北京市北京市东城区", text(form, R.id.tv_region));
        // The photo checks follow the slot order: first the missing map shot, then, with the map
        // set, the missing licence photo.
        if (checks) {
            click(form, R.id.tv_next_step);
            assertEquals("请上传地图截图", toast());
            photo(form, R.id.iv_map);
            click(form, R.id.tv_next_step);
            assertEquals("请上传营业执照照片", toast());
        }
        // All five business photos are set, including the map again.
        for (int slot : new int[]{R.id.iv_map, R.id.iv_business_license, R.id.iv_store_exit, R.id.iv_store_inside, R.id.iv_cashier}) {
            photo(form, slot);
        }
        // The red channel of pixel (10, 10) in the served upload must be within 12 of 200, so any
        // value from 188 to 212 passes.
        Bitmap uploaded = served(WxRegisterTypeActivity.wxFile.get(58).getSmallShowUrl());
        assertEquals(200, Color.red(uploaded.getPixel(10, 10)), 12);
        click(form, R.id.tv_next_step);

        WxRegisterNextActivity next = next(form, WxRegisterNextActivity.class);
        legalPerson(next);
        // Submitting without a bank, or asking for a branch before a bank is chosen, each raises
        // its own toast.
        if (checks) {
            click(next, R.id.tv_submit);
            assertEquals("银行名称不能为空", toast());
            click(next, R.id.tv_sub_bank_name);
            assertEquals("请先选择银行", toast());
        }
        bankAndBranch(this, next, "工商");
        assertEquals("中国工商银行", text(next, R.id.tv_bank_name));
        assertEquals("中国工商银行北京东城支行", text(next, R.id.tv_sub_bank_name));
        photo(next, R.id.iv_idcard_face);
        photo(next, R.id.iv_idcard_back);
        // Submit is clicked only after the last photo has appeared in its view.
        shown(next, R.id.iv_idcard_back);
        click(next, R.id.tv_submit);
        // Success starts WxRegisterSuccessActivity and finishes all three registration screens,
        // with the type screen ending in RESULT_OK.
        assertEquals(WxRegisterSuccessActivity.class.getName(), started(next).getComponent().getClassName());
        assertTrue(next.isFinishing() && form.isFinishing() && type.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(type).getResultCode());
        // The channel list was started by the test, so its RESULT_OK is delivered with
        // receiveResult. The looper is idled before the WX row is read as 审核中 (under review).
        shadowOf(passage).receiveResult(typeIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals("审核中", rowText(passage, WX, R.id.tv_passage_apply));
    }

    // ---- jobs ----

    @Test
    public void channelsAndTheirStates() {
        PassageActivity passage = passage();
        RecyclerView list = passage.findViewById(R.id.rl_passage);
        // The list holds 6 channels. Row 0 is already open, row WX offers to apply, and rows 4 and
        // 5 each show their own remark or status.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("支付宝直付通(一)", rowText(passage, 0, R.id.tv_passage_name));
        assertEquals("已开通", rowText(passage, 0, R.id.tv_passage_remark));
        assertEquals("微信支付", rowText(passage, WX, R.id.tv_passage_name));
        assertEquals("去申请", rowText(passage, WX, R.id.tv_passage_apply));
        assertEquals("开通后可使用微信支付收款", rowText(passage, WX, R.id.tv_passage_remark));
        assertEquals("开通后可使用京东支付收款", rowText(passage, 4, R.id.tv_passage_remark));
        assertEquals("通道状态：已升级，您已可以使用花呗及花呗分期收款", rowText(passage, 5, R.id.tv_passage_status));

    }

    @Test
    public void registerForWechatWithItsChecks() throws Exception {
        // Running with checks covers leaving and restarting the draft, plus every validation toast
        // along the way.
        register(true);
    }

    @Test
    public void fixAfterRejectionThenSign() throws Exception {
        // The application is registered without checks and then rejected with a reason. The WX row
        // shows that reason as its remark, and its button offers to fix and reapply.
        register(false);
        server.reject(VENDOR, 4, "门店照片不清晰");
        PassageActivity passage = passage();
        assertEquals("门店照片不清晰", rowText(passage, WX, R.id.tv_passage_remark));
        assertEquals("修改并重新申请", rowText(passage, WX, R.id.tv_passage_apply));
        apply(passage, WX);
        // Reapplying opens the type screen, and its next step leads to the business form already
        // filled from the rejected application.
        WxRegisterTypeActivity type = next(passage, WxRegisterTypeActivity.class);
        click(type, R.id.tv_next);
        WxRegisterActivity form = next(type, WxRegisterActivity.class);
        assertEquals("贝贝小吃店", text(form, R.id.et_vendor_name));
        assertEquals("北京市北京市东城区", text(form, R.id.tv_region));
        // The saved store-inside photo is waited for until it is shown, and then replaced with a
        // new pick.
        shown(form, R.id.iv_store_inside);
        photo(form, R.id.iv_store_inside);
        click(form, R.id.tv_next_step);
        WxRegisterNextActivity next = next(form, WxRegisterNextActivity.class);
        // The bank branch is kept from before, while a new code is requested and typed before
        // resubmitting.
        assertEquals("中国工商银行北京东城支行", text(next, R.id.tv_sub_bank_name));
        click(next, R.id.tv_get_auth_code);
        type(next, R.id.et_auth_code, server.lastCode(StubServer.BOSS_PHONE));
        click(next, R.id.tv_submit);
        assertEquals(WxRegisterSuccessActivity.class.getName(), started(next).getComponent().getClassName());

        // After the server asks for a signature, the row reads 待签约微信 (awaiting WeChat signing).
        // Applying then opens a dialog whose QR view holds a bitmap.
        server.askSignature(VENDOR, 4);
        passage = passage();
        assertEquals("待签约微信", rowText(passage, WX, R.id.tv_passage_apply));
        apply(passage, WX);
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(((ImageView) sign.findViewById(R.id.iv_qrcode)).getDrawable() instanceof BitmapDrawable);
        // Saving the code writes smallCode.png under AppConfig.EXTERNAL_IMAGE_PATH, and the test
        // checks that the file is not empty.
        sign.findViewById(R.id.tv_save_code).performClick();
        idle();
        assertEquals("保存成功", toast());
        assertTrue(new File(AppConfig.EXTERNAL_IMAGE_PATH, "smallCode.png").length() > 0);
    }

    @Test
    public void infoAfterApproval() throws Exception {
        register(false);
        // Approval turns the WX row's remark to 已开通. Clicking the row then opens WxInfoActivity
        // filled with the submitted data.
        server.approve(VENDOR, 4);
        PassageActivity passage = passage();
        assertEquals("已开通", rowText(passage, WX, R.id.tv_passage_remark));
        clickRow(passage, R.id.rl_passage, WX);
        WxInfoActivity info = next(passage, WxInfoActivity.class);
        assertEquals("贝贝小吃店", text(info, R.id.tv_vendor_name));
        assertEquals("boss@example.com", text(info, R.id.tv_email));
        assertEquals("北京市北京市东城区", text(info, R.id.tv_region));
        assertEquals(IDCARD, text(info, R.id.tv_legal_person_idcard));
        assertEquals("中国工商银行北京东城支行", text(info, R.id.tv_sub_bank));
        // Each of the seven pictures must have a 4:3 shape because 64 times the height must equal
        // 48 times the width. For example, 640 by 480 gives 30720 on both sides.
        for (int id : new int[]{R.id.iv_idcard_face, R.id.iv_idcard_back, R.id.iv_map, R.id.iv_business_license, R.id.iv_store_exit, R.id.iv_store_inside, R.id.iv_cash}) {
            Bitmap shown = shown(info, id);
            assertEquals(64 * shown.getHeight(), 48 * shown.getWidth());
        }
    }
}
