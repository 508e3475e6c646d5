/*
 * Robolectric tests of the Home and Mine tabs of HomeActivity, run against StubServer through
 * helpers inherited from AppTest. Each test logs in as boss, clerk or guest and may seed data
 * through api() or collect. It then opens Home with home(), or the Mine tab with mine(), and
 * checks texts, toasts, dialogs and the intents that clicks start. Login state is kept by
 * UserUtils across screens within a test, so tests that change role call UserUtils.clearLoginInfo
 * first. Screens opened by a click are started by hand from the captured intent, and their results
 * are handed back with receiveResult.
 */
package com.pay.beibeifu;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.activity.AssembleCollectionActivity;
import com.pay.beibeifu.activity.CommonWebViewActivity;
import com.pay.beibeifu.activity.DeviceManageActivity;
import com.pay.beibeifu.activity.EmployeeManageActivity;
import com.pay.beibeifu.activity.HomeActivity;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.activity.OrderListActivity;
import com.pay.beibeifu.activity.PassageActivity;
import com.pay.beibeifu.activity.RedPackageActivity;
import com.pay.beibeifu.activity.SetupPwdActivity;
import com.pay.beibeifu.activity.StoreListActivity;
import com.pay.beibeifu.activity.StoreListForBindDeviceActivity;
import com.pay.beibeifu.activity.SuperQrcodeActivity;
import com.pay.beibeifu.activity.UpdatePhoneConfirmActivity;
import com.pay.beibeifu.activity.UpdatePhoneVerifyActivity;
import com.pay.beibeifu.activity.UpdatePwdActivity;
import com.pay.beibeifu.model.AddStoreRequest;
import com.pay.beibeifu.model.BindPosRequest;
import com.pay.beibeifu.util.MyVoiceUtil;
import com.pay.beibeifu.util.NotificationUtil;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and Mine. */
public class HomeMineTest extends AppTest {

    /** Home, as login opens it (the screens started so far are forgotten). */
    private HomeActivity home() {
        // Dropping the intents queued by login means started(home) later returns only what a click
        // on this Home opened, not the Home intent produced by login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return start(HomeActivity.class);
    }

    /**
     * Switches to the Mine tab through the bottom navigation button; the returned activity hosts
     * both tabs, so ids from either can be looked up on it.
     */
    private HomeActivity mine() {
        HomeActivity home = home();
        click(home, R.id.rb_nav_mine);
        return home;
    }

    @Test
    public void homeAfterLogin() {
        loginAsBoss();
        // Binds one POS device for the clerk at the main store, which the device badge checked
        // below shows as 1; blockingFirst waits for the reply before Home loads.
        api().bindPos(new BindPosRequest(StubServer.CLERK_PHONE, "总店", null)).blockingFirst();
        // collect takes the amount in cents: 1234 shows on Home as ¥12.34, with one trade in the
        // count.
        collect("1234", "", "zfb");
        HomeActivity home = home();
        assertEquals("总店", text(home, R.id.tv_current_store));
        assertEquals(StubServer.BOSS_PHONE, text(home, R.id.tv_current_phone));
        assertEquals("张老板(老板)", text(home, R.id.tv_role));
        assertEquals("¥12.34", text(home, R.id.tv_today_money));
        assertEquals("共1笔", text(home, R.id.tv_count));
        RecyclerView trades = home.findViewById(R.id.rv_last_trade);
        assertEquals(View.VISIBLE, trades.getVisibility());
        assertEquals(1, trades.getAdapter().getItemCount());
        RecyclerView.Adapter adapter = trades.getAdapter();
        // A holder is created and bound by hand for position 0, so the row's message text is read
        // straight from the adapter.
        RecyclerView.ViewHolder row = adapter.createViewHolder(trades, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("收款成功 ￥12.34", ((TextView) row.itemView.findViewById(R.id.tv_message)).getText().toString());
        // the badge stand-in only draws its text
        Object badge = ReflectionHelpers.getField(home.getSupportFragmentManager().getFragments().get(0), "deviceBadge");
        assertEquals("1", ReflectionHelpers.getField(badge, "text"));
    }

    @Test
    public void switchCurrentStore() {
        loginAsBoss();
        // A second store is added so the picker lists two entries, and the new one sits at
        // position 1.
        api().addStore(new AddStoreRequest("朝阳店", "建国路8号", "110000", "110100", "110105", new ArrayList<>())).blockingFirst();
        HomeActivity home = home();
        // Tapping the store name opens the store list in pick mode, marked by the FROM extra.
        click(home, R.id.tv_current_store);
        Intent pick = started(home);
        assertEquals("SELCET_CURRENT_STORE", pick.getStringExtra("FROM"));
        // The picker is started from the captured intent so it sees that same FROM extra.
        StoreListForBindDeviceActivity stores = start(StoreListForBindDeviceActivity.class, pick);
        RecyclerView list = stores.findViewById(R.id.rv_store);
        // Advancing the main looper 100 ms lets the store list load and lay out before its rows
        // are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(stores.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(stores).getResultCode());
        // Home and the picker are separate activity instances here, so the OK result is delivered
        // to Home by hand, after which it shows the chosen store.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals("朝阳店", text(home, R.id.tv_current_store));

        // Later calls name the new store: a collection there is what Home counts; the stand-in keeps the choice.
        collect("500", "", "zfb");
        // A fresh Home reads the total; the one 500-cent collection shows as ¥5.0, printed without
        // a trailing zero.
        assertEquals("¥5.0", text(home(), R.id.tv_today_money));
        // The chosen store outlives a logout and new login.
        UserUtils.clearLoginInfo();
        loginAsBoss();
        assertEquals("朝阳店", UserUtils.getLoginInfo().getUserAtStore().getStoreName());
    }

    @Test
    public void tilesOpenTheirScreensAndClerkIsRefused() {
        loginAsBoss();
        HomeActivity home = home();
        // LinkedHashMap keeps tap order, so each check pairs a tile with the intent its own tap
        // started; two tiles both lead to the order list.
        Map<Integer, Class<?>> tiles = new LinkedHashMap<>();
        tiles.put(R.id.iv_assemble_collection, AssembleCollectionActivity.class);
        tiles.put(R.id.iv_super_qrcode, SuperQrcodeActivity.class);
        tiles.put(R.id.ll_today_money, OrderListActivity.class);
        tiles.put(R.id.ll_order_list, OrderListActivity.class);
        tiles.put(R.id.ll_passage, PassageActivity.class);
        tiles.put(R.id.ll_store_manage, StoreListActivity.class);
        tiles.put(R.id.ll_device, DeviceManageActivity.class);
        tiles.put(R.id.ll_red_package, RedPackageActivity.class);
        tiles.put(R.id.ll_employee_manage, EmployeeManageActivity.class);
        for (Map.Entry<Integer, Class<?>> tile : tiles.entrySet()) {
            click(home, tile.getKey());
            Intent intent = started(home);
            // When a tap starts nothing, the toast text is compared instead, so a failure reports
            // the refusal message rather than throwing on a null intent.
            assertEquals(tile.getValue().getName(), intent == null ? toast() : intent.getComponent().getClassName());
        }

        UserUtils.clearLoginInfo();
        loginByCode(StubServer.CLERK_PHONE);
        HomeActivity clerk = home();
        // The channel tile is hidden for the clerk rather than refused, so it is not among the
        // tapped ids.
        assertEquals(View.GONE, clerk.findViewById(R.id.ll_passage).getVisibility());
        // Each of these taps is refused with the no-permission toast and opens no screen.
        for (int id : new int[]{R.id.ll_store_manage, R.id.ll_employee_manage, R.id.tv_current_store}) {
            click(clerk, id);
            assertEquals("您没有此项权限", toast());
            assertNull(started(clerk));
        }
        // The order list stays open to a clerk.
        click(clerk, R.id.ll_order_list);
        assertEquals(OrderListActivity.class.getName(), started(clerk).getComponent().getClassName());
    }

    @Test
    public void guestIsNamedSoAndRefused() {
        loginByCode(StubServer.GUEST_PHONE);
        HomeActivity guest = home();
        // A guest is shown with the clerk role in parentheses, and collecting is refused with a
        // toast of its own.
        assertEquals("游客(店员)", text(guest, R.id.tv_role));
        click(guest, R.id.iv_assemble_collection);
        assertEquals("游客暂无此项权限", toast());
        assertNull(started(guest));
    }

    @Test
    public void mineShowsTheProfile() {
        loginAsBoss();
        HomeActivity home = mine();
        assertEquals("张老板", text(home, R.id.tv_user_name));
        assertEquals(StubServer.BOSS_PHONE, text(home, R.id.tv_user_phone));
        assertEquals("老板", text(home, R.id.tv_role_name));
    }

    @Test
    public void helpOpensItsWebPage() {
        loginAsBoss();
        HomeActivity home = mine();
        click(home, R.id.ll_help);
        Intent intent = started(home);
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The help page URL is exactly the build's WEB_HOST, with no path added.
        assertEquals(BuildConfig.WEB_HOST, intent.getStringExtra("url"));
    }

    @Test
    public void channelStateForTheBossOnly() {
        loginAsBoss();
        // The boss sees the opened payment channels as one comma-separated line.
        assertEquals("已开通：支付宝直付通(一)、花呗分期", text(mine(), R.id.tv_passage_status));

        UserUtils.clearLoginInfo();
        loginByCode(StubServer.CLERK_PHONE);
        HomeActivity clerk = mine();
        // For a clerk the whole row holding the status text is hidden, checked through its parent,
        // along with the divider.
        assertEquals(View.GONE, ((View) clerk.findViewById(R.id.tv_passage_status).getParent()).getVisibility());
        assertEquals(View.GONE, clerk.findViewById(R.id.divider_passage).getVisibility());
    }

    @Test
    public void noPasswordWarningOncePerLogin() {
        loginByCode(StubServer.CLERK_PHONE);
        HomeActivity home = home();
        // On the Home tab no set-password warning shows: the latest dialog lacks its
        // go-set-password button.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goto_set_password));
        click(home, R.id.rb_nav_mine);
        // Switching to Mine shows the warning for a clerk who logged in by code and has no
        // password yet.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.tv_goto_set_password).performClick();
        // The button both closes the warning and opens the setup screen.
        assertFalse(warning.isShowing());
        assertEquals(SetupPwdActivity.class.getName(), started(home).getComponent().getClassName());
        // Opening Mine again in a new Home shows no new dialog, so the latest is still the same
        // warning object.
        mine();
        assertEquals(warning, ShadowDialog.getLatestDialog());
    }

    @Test
    public void setAndChangePassword() {
        // the clerk has no password yet: he sets a first one
        loginByCode(StubServer.CLERK_PHONE);
        HomeActivity clerk = mine();
        // The label depends on whether the user has a password: set for the clerk here, change for
        // the boss below.
        assertEquals("设置密码", text(clerk, R.id.tv_update_pwd));
        click(clerk, R.id.tv_update_pwd);
        SetupPwdActivity setup = next(clerk, SetupPwdActivity.class);
        type(setup, R.id.et_new_pwd, "clerk888");
        type(setup, R.id.et_confirm_pwd, "clerk888");
        click(setup, R.id.tv_submit);
        assertEquals("密码设置成功", toast());
        assertTrue(setup.isFinishing());
        UserUtils.clearLoginInfo();
        // The clerk can now sign in with the password just set.
        login(StubServer.CLERK_PHONE, "clerk888");

        loginAsBoss();
        HomeActivity boss = mine();
        assertEquals("修改密码", text(boss, R.id.tv_update_pwd));
        click(boss, R.id.tv_update_pwd);
        UpdatePwdActivity update = next(boss, UpdatePwdActivity.class);
        // Checks run in a fixed order: with the confirm field empty, the mismatch is reported
        // before length or the old password are looked at.
        type(update, R.id.et_old_pwd, "wrong-pwd");
        type(update, R.id.et_new_pwd, "abc123");
        click(update, R.id.tv_submit);
        assertEquals("两次新密码输入不一致", toast());
        // abc12 has five characters, one below the six-character minimum; both fields match, so
        // only length fails.
        type(update, R.id.et_new_pwd, "abc12");
        type(update, R.id.et_confirm_pwd, "abc12");
        click(update, R.id.tv_submit);
        assertEquals("新密码须6位以上", toast());
        type(update, R.id.et_new_pwd, "abc12345");
        type(update, R.id.et_confirm_pwd, "abc12345");
        click(update, R.id.tv_submit);
        // With valid new fields the wrong old password is reported, and the user stays logged in.
        assertEquals("原密码错误", toast());
        assertTrue(UserUtils.isLogin());
        type(update, R.id.et_old_pwd, StubServer.BOSS_PASSWORD);
        click(update, R.id.tv_submit);
        // A successful change logs the user out and opens the login screen, where the new password
        // then works.
        assertFalse(UserUtils.isLogin());
        assertEquals(LoginActivity.class.getName(), started(update).getComponent().getClassName());
        login(StubServer.BOSS_PHONE, "abc12345");
    }

    @Test
    public void changeLoginPhone() {
        String phone = "13600136000";
        loginAsBoss();
        HomeActivity home = mine();
        click(home, R.id.tv_update_phone);
        UpdatePhoneVerifyActivity verify = next(home, UpdatePhoneVerifyActivity.class);
        // Opening the verify screen sends a code to the current phone; typing it is enough to move
        // on to the confirm screen, with no submit tap.
        type(verify, R.id.et_auth_code, server.lastCode(StubServer.BOSS_PHONE));
        UpdatePhoneConfirmActivity confirm = next(verify, UpdatePhoneConfirmActivity.class);
        type(confirm, R.id.et_new_phone, phone);
        click(confirm, R.id.tv_get_auth_code);
        type(confirm, R.id.et_auth_code, server.lastCode(phone));
        click(confirm, R.id.tv_submit);
        // The toast text serves as the failure message, so a rejection shows its reason.
        assertTrue(toast(), confirm.isFinishing());
        // Success also closes the verify screen behind the confirm screen.
        assertTrue(verify.isFinishing());
        assertEquals(phone, UserUtils.getLoginInfo().getUserInfo().getPhone());

        UserUtils.clearLoginInfo();
        // The new phone now signs in with the unchanged password.
        login(phone, StubServer.BOSS_PASSWORD);
    }

    @Test
    public void paymentNoticeIsShownAndSpokenOnlyWithVoiceOn() {
        loginAsBoss();
        HomeActivity home = mine();
        Context app = RuntimeEnvironment.getApplication();
        // The voice helper's TextToSpeech is taken by reflection; its engine is marked ready
        // through the shadow's init listener, and earlier speech is cleared so only this test's
        // speech is seen.
        TextToSpeech tts = ReflectionHelpers.getField(MyVoiceUtil.with(app), "textToSpeech");
        ShadowTextToSpeech speech = shadowOf(tts);
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        speech.clearLastSpokenText();

        // The switch stores voice as no; yes is the default used when reading it back.
        click(home, R.id.switch_voice);
        assertEquals("no", SharedPreferencesUtils.get(app, "voice", "yes"));
        // A payment push with title, message and an extras JSON holding the money is received, and
        // idle runs its handling.
        JPushInterface.receive(app, "收款通知", "微信收款12.34元", "{\"money\":\"12.34\"}");
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With voice off the notice is still posted under the collection id on the money channel,
        // which exists, but nothing is spoken.
        Notification notice = shadowOf(manager).getNotification(NotificationUtil.NOTIFICATION_COLLECTION);
        assertEquals(NotificationUtil.CHANNEL_GET_MONEY, notice.getChannelId());
        assertEquals("收款通知", shadowOf(notice).getContentTitle());
        assertEquals("微信收款12.34元", shadowOf(notice).getContentText());
        assertTrue(manager.getNotificationChannel(NotificationUtil.CHANNEL_GET_MONEY) != null);
        assertNull(speech.getLastSpokenText());

        click(home, R.id.switch_voice);
        assertEquals("yes", SharedPreferencesUtils.get(app, "voice", "yes"));
        JPushInterface.receive(app, "收款通知", "微信收款12.34元", "{\"money\":\"12.34\"}");
        idle();
        // With voice on the amount 12.34 is spoken, in a shorter sentence than the notice text.
        assertEquals("收款12.34元", speech.getLastSpokenText());
    }

    @Test
    public void noPaymentNoticeAfterLogOut() {
        loginAsBoss();
        HomeActivity home = mine();
        click(home, R.id.tv_logout);
        // Confirming the logout dialog and then starting the login screen from the intent it
        // produced leaves the app logged out before the push arrives.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        start(LoginActivity.class, started(home));
        Context app = RuntimeEnvironment.getApplication();
        JPushInterface.receive(app, "收款通知", "微信收款12.34元", "{\"money\":\"12.34\"}");
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A push received after logout posts no collection notice.
        assertNull(shadowOf(manager).getNotification(NotificationUtil.NOTIFICATION_COLLECTION));
    }

    @Test
    public void logOutAndClosedMerchant() {
        loginAsBoss();
        HomeActivity home = mine();
        click(home, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertFalse(UserUtils.isLogin());
        Intent intent = started(home);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The LOGOUT extra tells the login screen it was reached through logout.
        assertEquals("logout", intent.getStringExtra("LOGOUT"));

        loginAsBoss();
        // After the merchant status changes on the server, a fresh Home answers a tile tap with a
        // dialog instead of opening the screen.
        server.setMerchantStatus(StubServer.BOSS_VENDOR_ID, 3, 1, null);
        HomeActivity closed = home();
        click(closed, R.id.iv_super_qrcode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("商户已停止营业", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        // The dialog's cancel button starts the login screen, so the intent is read from the
        // application rather than from an activity.
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        start(LoginActivity.class, intent);
        // Login info is found cleared once that login screen has started.
        assertFalse(UserUtils.isLogin());
    }
}
