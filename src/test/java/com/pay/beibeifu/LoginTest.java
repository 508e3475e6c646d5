/*
 * Robolectric tests of the welcome routing and the login screen, run against StubServer through
 * AppTest helpers. welcomeGoesTo starts the welcome screen, advances the test clock past its delay
 * and returns the intent it opened. The other tests drive the password login, the SMS-code login
 * and the input checks in the order the screen applies them.
 */
package com.pay.beibeifu;

import android.content.Intent;

import com.pay.beibeifu.activity.AddStoreActivity;
import com.pay.beibeifu.activity.HomeActivity;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.activity.WelcomeActivity;
import com.pay.beibeifu.util.UserUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    private Intent welcomeGoesTo() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // Two seconds on the test clock are enough for the welcome screen to finish and route.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(welcome.isFinishing());
        return started(welcome);
    }

    @Test
    public void welcomeRoutesByStoredLogin() {
        assertEquals(LoginActivity.class.getName(), welcomeGoesTo().getComponent().getClassName());

        loginAsBoss();
        assertEquals(HomeActivity.class.getName(), welcomeGoesTo().getComponent().getClassName());

        // Emptying the stored store list sends a logged-in user to add a first store, flagged by
        // FIRST_ADD_STORE.
        UserUtils.saveUserStoreList(new ArrayList<>());
        Intent intent = welcomeGoesTo();
        assertEquals(AddStoreActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("FIRST_ADD_STORE", false));
    }

    @Test
    public void passwordLoginStoresLoginAndOpensHome() {
        LoginActivity login = loginAsBoss();
        assertEquals(StubServer.BOSS_PHONE, UserUtils.getLoginInfo().getUserInfo().getPhone());
        Intent next = started(login);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = start(LoginActivity.class);
        // The checkbox switches login to SMS-code mode; the code is then typed into the password
        // field.
        click(login, R.id.cb_login_type);
        type(login, R.id.et_login_phone, StubServer.BOSS_PHONE);
        click(login, R.id.tv_get_auth_code);
        String code = server.lastCode(StubServer.BOSS_PHONE);
        assertNotNull(code);
        // One second into the countdown the get-code button is still disabled.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertFalse(login.findViewById(R.id.tv_get_auth_code).isEnabled());

        type(login, R.id.et_password, code);
        click(login, R.id.cb_agree_protocol);
        click(login, R.id.tv_login);
        assertTrue(UserUtils.isLogin());
    }

    @Test
    public void loginChecks() {
        LoginActivity login = start(LoginActivity.class);
        // Checks run in order: a seven-digit phone fails the format check, then the empty
        // password, then the unticked agreement, and only then is the password rejected.
        type(login, R.id.et_login_phone, "1380013");
        click(login, R.id.tv_login);
        assertEquals("请填写正确的手机号", toast());

        type(login, R.id.et_login_phone, StubServer.BOSS_PHONE);
        click(login, R.id.tv_login);
        assertEquals("密码或验证码不能为空", toast());

        type(login, R.id.et_password, "wrong-password");
        click(login, R.id.tv_login);
        assertEquals("请阅读并同意用户协议及隐私政策", toast());

        click(login, R.id.cb_agree_protocol);
        click(login, R.id.tv_login);
        assertFalse(UserUtils.isLogin());
        assertEquals("账号或密码错误", toast());
    }
}
