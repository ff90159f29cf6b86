/*
 * Tests the main login screen against the test server. It covers account login, the picture code
 * required after repeated wrong passwords, QQ login that registers and binds a phone, one-tap
 * device login, and the links to phone login and password reset. open() builds the screen and
 * settles; login() fills in name and password and taps login. Results are read from
 * UserApi.checkLogin(), the UserPreference held by Ioc, and server state.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends LoginTestBase {

    static LoginActivity open() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        return a;
    }

    static void login(LoginActivity a, String name, String password) {
        a.nameV.setText(name);
        a.passwordV.setText(password);
        click(a.loginV);
    }

    @Test
    public void accountLoginKeepsTheSessionAndCloses() {
        LoginActivity a = open();
        login(a, "13800000001", "123456");
        assertTrue(UserApi.checkLogin());
        assertEquals(1, Ioc.get(UserPreference.class).getUserId());
        assertEquals("小明", Ioc.get(UserPreference.class).getName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongPasswordsThenThePictureCodeIsNeeded() throws Exception {
        LoginActivity a = open();
        // This logs in by user name, not phone. The first wrong password only gives a toast and
        // keeps the picture-code row hidden.
        login(a, "小红", "wrong");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.codelayooutV.getVisibility());
        login(a, "小红", "wrong");
        login(a, "小红", "wrong");
        // After the third wrong password, the picture-code row shows.
        assertEquals(View.VISIBLE, a.codelayooutV.getVisibility());
        // The right password alone is now refused: the picture code is missing.
        login(a, "小红", "abc123");
        assertFalse(UserApi.checkLogin());
        // seeCaptcha() supplies the picture code, and with it the same password logs in user 2.
        a.codeV.setText(seeCaptcha());
        login(a, "小红", "abc123");
        assertTrue(UserApi.checkLogin());
        assertEquals(2, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void qqIdWithoutAccountRegistersAPhoneAndBindsIt() throws Exception {
        LoginActivity a = open();
        // No account has this QQ id yet, so the tap opens phone registration with type "social"
        // and the openid to bind.
        click(a.qqLoginV);
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(RegisterPhoneActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("social", it.getStringExtra("type"));
        String openid = it.getStringExtra("openid");

        RegisterPhoneActivity r = Robolectric.buildActivity(RegisterPhoneActivity.class, it).setup().get();
        // In this mode the registration screen shows its bind line.
        assertEquals(View.VISIBLE, r.bindTextLine.getVisibility());
        r.phoneV.setText("13900000011");
        click(r.codeGetV);
        r.codeV.setText(server.lastCode("13900000011"));
        click(r.loginV);
        // The new account, found by its phone, carries the QQ openid, and its qqname is copied to
        // the local preferences.
        JSONObject user = server.state.userByPhone("13900000011");
        assertEquals(openid, user.getString("qq_openid"));
        assertEquals(user.getString("qqname"), Ioc.get(UserPreference.class).qqname);
        assertTrue(UserApi.checkLogin());
        assertTrue(r.isFinishing());
        // Finishing registration also closes the login screen.
        assertTrue(a.isFinishing());

        // The next QQ login finds the account at once.
        Ioc.get(UserPreference.class).token = null;
        LoginActivity b = open();
        click(b.qqLoginV);
        assertTrue(UserApi.checkLogin());
        assertEquals(user.getIntValue("user_id"), Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void deviceQuickLoginMakesTheDeviceAccountOnce() {
        LoginActivity a = open();
        // With no device account yet, the tip offers to register and log in.
        assertEquals("本机一键注册并登录", a.fastTipsV.getText().toString());
        click(a.fastLogin);
        assertTrue(UserApi.checkLogin());
        int id = Ioc.get(UserPreference.class).getUserId();
        LoginActivity b = open();
        // The second screen's tip names the device account, and its login returns the same user
        // id, so no second account is made.
        assertTrue(b.fastTipsV.getText().toString().contains(Ioc.get(UserPreference.class).getName()));
        click(b.fastLogin);
        assertEquals(id, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void qqConnectIsRefusedWhenTheSiteHasNone() {
        LoginActivity a = open();
        // QQ connect is refused with a toast and the screen stays open.
        click(a.findViewById(net.duohuo.magapp.R.id.qq_connect_login));
        assertEquals("本站未开启QQ互联登录", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void phoneLoginAndForgetOpenTheirScreens() {
        // accountType "child" is passed on to the phone-login screen, and the reset screen gets
        // fromWhere "forget".
        Intent in = new Intent().putExtra("accountType", "child");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, in).setup().get();
        click(a.phoneLoginV);
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("child", it.getStringExtra("accountType"));
        click(a.forgetV);
        it = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("forget", it.getStringExtra("fromWhere"));
    }
}
