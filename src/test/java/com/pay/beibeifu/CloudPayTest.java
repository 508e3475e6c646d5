/*
 * Robolectric tests of the cloud-pay channel for the boss's store. They cover registering through
 * the two-page form, being rejected and resubmitting, the info screen after approval with its
 * signing dialog, and changing the settlement card. Each test drives real activities, reads codes
 * from the stub server and sets its review outcomes there, and hands results from finished screens
 * back to their callers by hand. The helpers chain: register feeds approvedInfo, and approvedInfo
 * feeds changeCardForm. submitCard relies on the code-check screen and intent that changeCardForm
 * stored in fields, so it only works after that call.
 */
package com.pay.beibeifu;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.pay.beibeifu.activity.ChangeCardActivity;
import com.pay.beibeifu.activity.ChangeCardAuthActivity;
import com.pay.beibeifu.activity.ChangeCardSuccessActivity;
import com.pay.beibeifu.activity.CloudPayRegisterActivity;
import com.pay.beibeifu.activity.CloudPayRegisterNextActivity;
import com.pay.beibeifu.activity.CloudPayRegisterSuccessActivity;
import com.pay.beibeifu.activity.JdInfoActivity;
import com.pay.beibeifu.activity.PassageActivity;
import com.pay.beibeifu.activity.VendorCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.pay.beibeifu.WxChannelTest.bankAndBranch;
import static com.pay.beibeifu.WxChannelTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CloudPayTest extends AppTest {

    /**
     * VENDOR is the boss's vendor on the stub server, whose reviews the tests approve or reject.
     * JD is the row position of this channel in the channel list, passed to apply, rowText and
     * clickRow.
     */
    private static final int VENDOR = StubServer.BOSS_VENDOR_ID, JD = 4;
    /**
     * The settlement card typed at registration; the info screen must still show it after a card
     * change is rejected.
     */
    private static final String CARD = "6222020200001234567";

    @Before
    public void photoAndLogin() throws Exception {
        putPhotoInAlbum();
        loginAsBoss();
    }

    /** From the channel list through both steps to the success screen; the list then shows 审核中. */
    private void register(boolean otherPerson, boolean fixing) {
        // otherPerson picks the other-person card owner, which shows an extra ID block on page two
        // and needs four more photos and the authorisation sample. fixing is a resubmission after
        // a rejection: page one comes back filled in, only the licence photo is taken again, and
        // page two is not retyped.
        PassageActivity passage = start(PassageActivity.class);
        apply(passage, JD);
        // The intent the channel row started; it starts the form here and is passed back with the
        // form's result at the end.
        Intent intent = started(passage);
        CloudPayRegisterActivity form = start(CloudPayRegisterActivity.class, intent);
        click(form, R.id.rb_vendor_type_personal);
        click(form, R.id.rb_bank_type_personal);
        click(form, otherPerson ? R.id.rb_bank_belong_other : R.id.rb_bank_belong_self);
        if (fixing) {
            // When fixing, the earlier name and region must come back already filled in.
            assertEquals("贝贝小吃店", text(form, R.id.et_vendor_name));
            assertEquals("北京市北京市东城区", text(form, R.id.tv_region));
            photo(form, R.id.iv_business_license);
        } else {
            type(form, R.id.et_vendor_name, "贝贝小吃店");
            type(form, R.id.et_vendor_alias, "贝贝小吃");
            type(form, R.id.et_vendor_email, "boss@example.com");
            click(form, R.id.tv_vendor_code);
            // The vendor code list is its own screen; its first row is picked and the choice
            // returned to the form.
            returnFrom(form, VendorCodeActivity.class, codes -> clickRow(codes, R.id.rv_content, 0));
            type(form, R.id.et_bussiness_domain, "小吃");
            type(form, R.id.et_license_number, "92110101MA0000001X");
            click(form, R.id.tv_business_license_start_date);
            // Each pick() answers the picker opened by the tap just before it, so the tap and pick
            // order matters.
            pick();
            click(form, R.id.tv_business_license_end_date);
            pick();
            click(form, R.id.tv_region);
            pick();
            type(form, R.id.et_address, "东长安街2号");
            for (int slot : new int[]{R.id.iv_business_license, R.id.iv_store_photo, R.id.iv_store_exit, R.id.iv_store_inside}) {
                photo(form, slot);
            }
        }
        click(form, R.id.tv_next_step);

        CloudPayRegisterNextActivity next = next(form, CloudPayRegisterNextActivity.class);
        // The other-person block on page two shows only when the card belongs to someone else.
        assertEquals(otherPerson ? View.VISIBLE : View.GONE, next.findViewById(R.id.ll_other_idcard_face).getVisibility());
        if (!fixing) {
            type(next, R.id.et_legal_person_name, "张老板");
            type(next, R.id.et_legal_person_phone, StubServer.BOSS_PHONE);
            type(next, R.id.et_legal_person_idcard, "110101199001011234");
            click(next, R.id.tv_idcard_start_date);
            pick();
            click(next, R.id.tv_idcard_end_date);
            pick();
            type(next, R.id.et_bank_card_no, CARD);
            // Sets bank and branch through the helper shared with the WeChat tests, using 工商; the
            // info screen later shows the branch as 中国工商银行北京东城支行.
            bankAndBranch(this, next, "工商");
            type(next, R.id.et_bank_phone, StubServer.BOSS_PHONE);
            for (int slot : new int[]{R.id.iv_idcard_face, R.id.iv_idcard_back, R.id.iv_bank_card_face}) {
                photo(next, slot);
            }
        }
        click(next, R.id.tv_get_auth_code);
        // The stub server keeps the last code sent to each phone, so the code can only be read
        // after tv_get_auth_code has asked for one.
        type(next, R.id.et_auth_code, server.lastCode(StubServer.BOSS_PHONE));
        if (otherPerson) {
            click(next, R.id.tv_bank_card_auth_sample);
            // The sample dialog's download opens this URL. Registering a browser for exactly this
            // intent lets Robolectric resolve it, and the started intent's data is then compared
            // with it.
            Intent download = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("https://download.example/auth/auth.doc"), "text/html");
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(download, browser);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_download).performClick();
            assertEquals(download.getData(), started(next).getData());
            click(next, R.id.tv_submit);
            // Submitting without the four other-person photos is refused, and the toast names the
            // first missing one.
            assertEquals("请上传结算人身份证头像面照片", toast());
            for (int slot : new int[]{R.id.iv_other_idcard_face, R.id.iv_other_idcard_back, R.id.iv_bank_card_auth, R.id.iv_other_hand_idcard}) {
                photo(next, slot);
            }
        }
        click(next, R.id.tv_submit);
        assertEquals(CloudPayRegisterSuccessActivity.class.getName(), started(next).getComponent().getClassName());
        // Success finishes both pages, so the channel list gets control back.
        assertTrue(next.isFinishing() && form.isFinishing());
        // Robolectric does not deliver activity results itself. The form's result code goes to the
        // list under the intent that started the form, and idle() lets the list reload its rows.
        shadowOf(passage).receiveResult(intent, shadowOf(form).getResultCode(), null);
        idle();
        assertEquals("审核中", rowText(passage, JD, R.id.tv_passage_apply));
    }

    private JdInfoActivity approvedInfo() {
        register(false, false);
        // Approves the registration on the stub server, so a list started afterwards shows 已开通 and
        // its row opens the info screen.
        server.approve(VENDOR, 5);
        PassageActivity passage = start(PassageActivity.class);
        assertEquals("已开通", rowText(passage, JD, R.id.tv_passage_remark));
        clickRow(passage, R.id.rl_passage, JD);
        return next(passage, JdInfoActivity.class);
    }

    @Test
    public void registerForSelfThenFixForAnotherPersonsCard() {
        register(false, false);
        // The rejection reason becomes the row's remark in a freshly started list. The second
        // register call then resubmits with the card owned by another person.
        server.reject(VENDOR, 5, "结算卡须为他人卡");
        PassageActivity passage = start(PassageActivity.class);
        assertEquals("结算卡须为他人卡", rowText(passage, JD, R.id.tv_passage_remark));
        register(true, true);
    }

    @Test
    public void infoAfterApprovalWithSignDialog() throws Exception {
        JdInfoActivity info = approvedInfo();
        assertEquals("贝贝小吃店", text(info, R.id.tv_vendor_name));
        assertEquals("北京市北京市东城区", text(info, R.id.tv_region));
        assertEquals(CARD, text(info, R.id.tv_bank_account));
        assertEquals("中国工商银行北京东城支行", text(info, R.id.tv_sub_bank));
        assertEquals("更改", text(info, R.id.tv_change_card));
        for (int id : new int[]{R.id.iv_business_license, R.id.iv_store_gate, R.id.iv_store_exit, R.id.iv_store_inside,
                R.id.iv_legal_idcard_head, R.id.iv_legal_idcard_back, R.id.iv_bank_card_face}) {
            Bitmap shown = shown(info, id);
            // Cross-multiplying checks a 4:3 width to height without integer division: a 640×480
            // bitmap gives 64·480 = 48·640 = 30720.
            assertEquals(64 * shown.getHeight(), 48 * shown.getWidth());
        }

        PassageActivity passage = start(PassageActivity.class);
        // After approval the row offers 去签约, and applying opens the signing dialog instead of the
        // form.
        assertEquals("去签约", rowText(passage, JD, R.id.tv_passage_apply));
        apply(passage, JD);
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign.isShowing());
        sign.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(sign.isShowing());
    }

    /**
     * Set by changeCardForm and read by submitCard: the code-check screen and the intent that
     * started it, needed to return its result to the info screen.
     */
    private ChangeCardAuthActivity auth;
    private Intent authIntent;

    /** From the info screen's 更改 through the code check to the card form. */
    private ChangeCardActivity changeCardForm(JdInfoActivity info, boolean wrongCodeFirst) {
        click(info, R.id.tv_change_card);
        authIntent = started(info);
        auth = start(ChangeCardAuthActivity.class, authIntent);
        // The boss's phone appears masked, with its middle four digits hidden.
        assertEquals("138****8000", text(auth, R.id.tv_boss_phone));
        click(auth, R.id.tv_get_auth_code);
        if (wrongCodeFirst) {
            // Picks a code sure to differ from the real one: if the server's code is 000000 the
            // test types 111111, otherwise 000000.
            type(auth, R.id.et_auth_code, "000000".equals(server.lastCode(StubServer.BOSS_PHONE)) ? "111111" : "000000");
            click(auth, R.id.tv_confirm);
            assertEquals("验证码错误", toast());
        }
        // The right code replaces the wrong one; confirming opens the card form with the account
        // holder's name already filled in.
        type(auth, R.id.et_auth_code, server.lastCode(StubServer.BOSS_PHONE));
        click(auth, R.id.tv_confirm);
        ChangeCardActivity form = next(auth, ChangeCardActivity.class);
        assertEquals("张老板", text(form, R.id.tv_account_name));
        return form;
    }

    /** Submits a new card and comes back to the info screen, which then shows 更改中. */
    private void submitCard(JdInfoActivity info, ChangeCardActivity form) {
        click(form, R.id.tv_submit);
        assertEquals(ChangeCardSuccessActivity.class.getName(), started(form).getComponent().getClassName());
        // Success closes both the card form and the code-check screen.
        assertTrue(form.isFinishing() && auth.isFinishing());
        // The code-check screen's result goes back to the info screen under authIntent; after
        // idle() the info screen shows the change is pending.
        shadowOf(info).receiveResult(authIntent, shadowOf(auth).getResultCode(), null);
        idle();
        assertEquals("更改中", text(info, R.id.tv_change_card));
    }

    @Test
    public void changeSettlementCard() {
        JdInfoActivity info = approvedInfo();
        ChangeCardActivity form = changeCardForm(info, false);
        type(form, R.id.et_bank_card_no, "6214830100002222");
        bankAndBranch(this, form, "杭州");
        type(form, R.id.et_bank_phone, StubServer.BOSS_PHONE);
        submitCard(info, form);

        // The stub server refuses the change with a reason. A new info screen shows the failure,
        // the reason and the old card unchanged.
        server.settleCardChange(VENDOR, false, "卡号与户名不符");
        info = start(JdInfoActivity.class);
        assertEquals("更改失败 请修改重新提交", text(info, R.id.tv_change_card));
        assertEquals("卡号与户名不符", text(info, R.id.tv_desc));
        assertEquals(CARD, text(info, R.id.tv_bank_account));

        form = changeCardForm(info, false);
        // Spaces typed in the card number are gone when the approved card is shown, and the new
        // bank phone is kept.
        type(form, R.id.et_bank_card_no, "6214 8301 0000 3333");
        bankAndBranch(this, form, "杭州");
        type(form, R.id.et_bank_phone, "13700137000");
        submitCard(info, form);
        server.settleCardChange(VENDOR, true, null);
        info = start(JdInfoActivity.class);
        assertEquals("更改", text(info, R.id.tv_change_card));
        assertEquals("6214830100003333", text(info, R.id.tv_bank_account));
        assertEquals("中国工商银行杭州西湖支行", text(info, R.id.tv_sub_bank));
        assertEquals("13700137000", text(info, R.id.tv_bank_phone));
    }

    @Test
    public void changeCardChecks() {
        ChangeCardActivity form = changeCardForm(approvedInfo(), true);
        // changeCardForm with true first checks that a wrong code is refused. The form's checks
        // then run in this order: empty card number, no bank, bad phone, card number format. So
        // "6214" is only rejected once the phone is valid.
        click(form, R.id.tv_submit);
        assertEquals("请填写银行卡号", toast());
        type(form, R.id.et_bank_card_no, "6214");
        click(form, R.id.tv_submit);
        assertEquals("请选择银行", toast());
        bankAndBranch(this, form, "杭州");
        type(form, R.id.et_bank_phone, "1380013");
        click(form, R.id.tv_submit);
        assertEquals("请填写正确的手机号", toast());
        type(form, R.id.et_bank_phone, StubServer.BOSS_PHONE);
        click(form, R.id.tv_submit);
        assertEquals("请填写正确的银行卡号", toast());
    }
}
