/*
 * Drives the account screens end to end in Robolectric against the StubServer that AppTest starts
 * for each test. Each test types into views and clicks through the shared helpers, then checks the
 * outcome through toasts, started intents and shown dialogs. server calls such as lastCode,
 * setAppVersion and expireToken prepare or read backend state between steps. Local helpers open
 * agreement pages through their ClickableSpans, bind FileDownloader's service, and poll for
 * download results across real threads.
 */
package com.pay.beibeifu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pay.beibeifu.activity.AboutUsActivity;
import com.pay.beibeifu.activity.AddStoreActivity;
import com.pay.beibeifu.activity.CommonWebViewActivity;
import com.pay.beibeifu.activity.ForgetPwdActivity;
import com.pay.beibeifu.activity.HomeActivity;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.activity.RegisterActivity;
import com.pay.beibeifu.activity.StoreListForBindDeviceActivity;
import com.pay.beibeifu.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, forgotten password, agreements, update check, expired session. */
public class AccountTest extends AppTest {

    /**
     * A phone the backend has no account for, so registration can create one.
     */
    private static final String NEW_PHONE = "13700137000";

    @Test
    public void registerThenLogIn() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_phone, NEW_PHONE);
        click(register, R.id.tv_get_auth_code);
        // lastCode returns the code the backend recorded for the phone, so the get-code click must
        // come first.
        type(register, R.id.et_auth_code, server.lastCode(NEW_PHONE));
        type(register, R.id.et_channel_code, "AG1002");
        click(register, R.id.tv_register);
        // The first register attempt is made without ticking the agreement box and must be refused
        // with a toast. Only the retry after ticking the box succeeds.
        assertEquals("请阅读并同意用户协议及隐私政策", toast());
        click(register, R.id.cb_agree_protocol);
        click(register, R.id.tv_register);
        // Passing the latest toast as the message shows the server's error if the screen did not
        // finish.
        assertTrue(toast(), register.isFinishing());

        LoginActivity login = loginByCode(NEW_PHONE);
        assertTrue(toast(), UserUtils.isLogin());
        assertEquals("3", UserUtils.getLoginInfo().getUserInfo().getDutyId());
        // a new merchant has no store yet
        Intent next = started(login);
        assertEquals(AddStoreActivity.class.getName(), next.getComponent().getClassName());
        // After the login, the screen started next must be the add-store screen with the
        // FIRST_ADD_STORE extra set to true.
        assertTrue(next.getBooleanExtra("FIRST_ADD_STORE", false));
    }

    @Test
    public void resetForgottenPassword() {
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        // Validation runs in a fixed order: phone format, empty code, password length, then
        // password equal to phone. Each step fixes only the previous failure, so the next check is
        // reached.
        type(forget, R.id.et_phone, "1380013");
        click(forget, R.id.tv_complete);
        assertEquals("请输入正确的手机号", toast());
        type(forget, R.id.et_phone, StubServer.BOSS_PHONE);
        click(forget, R.id.tv_complete);
        assertEquals("验证码不能为空", toast());
        // This code only needs to be non-empty to pass the empty check. It is replaced by the real
        // code before the form is submitted.
        type(forget, R.id.et_auth_code, "0000");
        type(forget, R.id.et_new_password, "12345");
        click(forget, R.id.tv_complete);
        assertEquals("密码要大于六位", toast());
        type(forget, R.id.et_new_password, StubServer.BOSS_PHONE);
        click(forget, R.id.tv_complete);
        assertEquals("密码不能跟手机号相同", toast());

        // The real code is requested and typed only after every local check has been seen to fail.
        click(forget, R.id.tv_get_auth_code);
        type(forget, R.id.et_auth_code, server.lastCode(StubServer.BOSS_PHONE));
        type(forget, R.id.et_new_password, "newpass88");
        click(forget, R.id.tv_complete);
        assertTrue(toast(), forget.isFinishing());

        // After the reset, the old password must be refused and leave the user logged out. login
        // then asserts that the new password works.
        LoginActivity old = start(LoginActivity.class);
        type(old, R.id.et_login_phone, StubServer.BOSS_PHONE);
        type(old, R.id.et_password, StubServer.BOSS_PASSWORD);
        click(old, R.id.cb_agree_protocol);
        click(old, R.id.tv_login);
        assertFalse(UserUtils.isLogin());
        assertEquals("账号或密码错误", toast());
        login(StubServer.BOSS_PHONE, "newpass88");
    }

    /** Taps each agreement link of the text view and checks that the web screen loads its page. */
    private static List<String> openAgreements(Activity from, TextView links) {
        // Spans are visited in the order getSpans returns them, and that order is what the
        // caller's expected list fixes.
        List<String> urls = new ArrayList<>();
        Spanned text = (Spanned) links.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String title = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            // Each link's text must be one of the two agreement titles.
            assertTrue(title, title.matches("《呗呗付(注册及服务|个人信息保护)协议》"));
            // Clicking the span makes the screen start the web activity. openedPage reads that
            // intent back.
            span.onClick(links);
            urls.add(openedPage(from));
        }
        return urls;
    }

    /** The web screen the activity started: opens it and returns the url its WebView loaded. */
    private static String openedPage(Activity from) {
        // The started intent must target CommonWebViewActivity. Its url extra must equal what the
        // WebView last loaded, and the back button must finish the page.
        Intent intent = started(from);
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(intent.getStringExtra("url"), url);
        click(page, R.id.ib_back);
        assertTrue(page.isFinishing());
        return url;
    }

    @Test
    public void agreementsOpenInWebScreen() {
        LoginActivity login = start(LoginActivity.class);
        // The login and register screens link the same two pages under different base addresses.
        // Each list also fixes the order of the links.
        assertEquals(List.of("https://www.paysite.example/bbfu/#/merchantCA", "https://www.paysite.example/bbfu/#/privacy"),
                openAgreements(login, login.findViewById(R.id.tv_protocol)));
        RegisterActivity register = start(RegisterActivity.class);
        assertEquals(List.of("https://www.payapp.example/h5/#/merchantCA", "https://www.payapp.example/h5/#/privacy"),
                openAgreements(register, register.findViewById(R.id.tv_protocol)));
        AboutUsActivity about = start(AboutUsActivity.class);
        // The about screen uses two separate views rather than spans, so only the end of each
        // address is compared.
        click(about, R.id.tv_protocol);
        assertTrue(openedPage(about).endsWith("/bbfu/#/merchantCA"));
        click(about, R.id.tv_privacy);
        assertTrue(openedPage(about).endsWith("/bbfu/#/privacy"));
    }

    /** FileDownloader works through its service; the test binds it as the system would. */
    private static void bindDownloadService() {
        // Without this binding FileDownloader cannot reach its service under Robolectric, and the
        // download never reports back.
        Application app = RuntimeEnvironment.getApplication();
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
    }

    /** Waits for the download, which runs on FileDownloader's own threads, to report back. */
    private static void await(TextView button, String text) throws InterruptedException {
        // Up to 400 rounds of 25 ms real sleep plus 25 ms of main-looper time, about 10 s in all,
        // until the button shows the text. On a timeout, the final assert reports the latest
        // toast.
        for (int i = 0; i < 400 && !text.contentEquals(button.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertEquals(toast(), text, button.getText().toString());
    }

    @Test
    public void updateCheck() throws Exception {
        bindDownloadService();
        // The server reports a version for which the about screen shows 1.7.0 and answers with the
        // already-latest toast.
        server.setAppVersion("17", "0", null);
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("1.7.0", text(about, R.id.tv_version));
        click(about, R.id.rl_update);
        assertEquals("当前已是最新版本", toast());

        // A newer version with notes. As the expected dialog text shows, spaces are removed and
        // "##" becomes a line break.
        server.setAppVersion("19", "0", "1. 新增花呗分期 ## 2. 修复已知问题");
        click(about, R.id.rl_update);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1.新增花呗分期\n2.修复已知问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        TextView download = dialog.findViewById(R.id.tv_download);
        download.performClick();
        // Only a package signed like the app is kept: the stand-in's file is not.
        await(download, "重新下载");
        assertEquals("安装包校验失败", toast());
        // The downloaded file must not be left in the external cache apk folder after the check
        // fails.
        File apk = new File(about.getExternalCacheDir(), "apk/beibeifu.apk");
        assertFalse(apk.exists());

        // Login checks the same way.
        start(LoginActivity.class);
        // Opening the login screen raises its own update dialog, a different instance from the
        // about screen's.
        Dialog loginDialog = ShadowDialog.getLatestDialog();
        assertTrue(loginDialog != dialog && loginDialog.isShowing());
        TextView loginDownload = loginDialog.findViewById(R.id.tv_download);
        loginDownload.performClick();
        await(loginDownload, "重新下载");
        assertEquals("安装包校验失败", toast());
        assertFalse(apk.exists());

        // Home asks a second after it shows, and checks the package as Login does.
        loginAsBoss();
        start(HomeActivity.class);
        // before is taken first, so the assertion proves a new dialog appeared only after the
        // clock moved one second. The delay runs on the computation scheduler, which AppTest maps
        // to clock.
        Dialog before = ShadowDialog.getLatestDialog();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Dialog homeDialog = ShadowDialog.getLatestDialog();
        assertTrue(homeDialog != before && homeDialog.isShowing());
        TextView homeDownload = homeDialog.findViewById(R.id.tv_download);
        homeDownload.performClick();
        await(homeDownload, "重新下载");
        assertEquals("安装包校验失败", toast());
    }

    @Test
    public void expiredSessionLandsOnLogin() {
        loginAsBoss();
        server.setAppVersion("17", "0", null);
        server.expireToken(StubServer.BOSS_PHONE);
        // Clears intents left by the login, so the next read returns the one caused by the expired
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        start(StoreListForBindDeviceActivity.class, new Intent().putExtra("FROM", "SELCET_CURRENT_STORE"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The LOGOUT extra carries the value logoutWithDialog, which the login screen receives
        // next.
        assertEquals("logoutWithDialog", intent.getStringExtra("LOGOUT"));

        start(LoginActivity.class, intent);
        assertFalse(UserUtils.isLogin());
        boolean shown = false;
        // Every shown dialog is searched, because the expiry message need not be the latest
        // dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            shown |= message != null && "登录已过期，请重新登录".contentEquals(message.getText());
        }
        assertTrue(shown);
    }
}
