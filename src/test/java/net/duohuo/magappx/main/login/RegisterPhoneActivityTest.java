/*
 * Tests registration by phone, where the SMS code is only sent once the picture code is right. It
 * also tests the bind mode that adds a phone to an account that has none. seeCaptcha fetches the
 * captcha as the image view does and returns the code the server drew, which is what a user
 * reading the picture would type. Each flow ends by checking the server's user records, the login
 * state and whether the screen closed.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneActivityTest extends LoginTestBase {

    @Test
    public void registerWithThePictureCodeAndTheSmsCode() throws Exception {
        RegisterPhoneActivity a = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        // In the default register mode the picture code row is shown.
        assertEquals(View.VISIBLE, a.codelayooutV.getVisibility());
        a.phoneV.setText("13900000021");
        // A wrong picture code stops the request: a toast is shown and the server holds no code
        // for the number.
        a.pcodeV.setText("x");
        click(a.codeGetV);
        assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("13900000021"));
        a.pcodeV.setText(seeCaptcha());
        click(a.codeGetV);
        assertNotNull(server.lastCode("13900000021"));
        a.codeV.setText(server.lastCode("13900000021"));
        click(a.loginV);
        // Registration creates a server user with this phone and logs it in.
        assertNotNull(server.state.userByPhone("13900000021"));
        assertTrue(UserApi.checkLogin());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aUsedPhoneCannotRegisterAgain() throws Exception {
        RegisterPhoneActivity a = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        // This number belongs to an existing account, so a code is still sent but the final step
        // is refused with a toast and nothing logs in.
        a.phoneV.setText("13800000001");
        a.pcodeV.setText(seeCaptcha());
        click(a.codeGetV);
        a.codeV.setText(server.lastCode("13800000001"));
        click(a.loginV);
        assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(UserApi.checkLogin());
        assertFalse(a.isFinishing());
    }

    @Test
    public void accountWithoutPhoneBindsOneAndLogsIn() {
        // The type extra set to bind, with an account and password, switches the screen to
        // binding; the picture code row is then hidden and the SMS code is sent without it.
        Intent it = new Intent().putExtra("type", "bind").putExtra("account", "老王").putExtra("password", "654321");
        RegisterPhoneActivity a = Robolectric.buildActivity(RegisterPhoneActivity.class, it).setup().get();
        assertEquals(View.GONE, a.codelayooutV.getVisibility());
        a.phoneV.setText("13900000022");
        click(a.codeGetV);
        a.codeV.setText(server.lastCode("13900000022"));
        click(a.loginV);
        // The phone is stored on server user 3, the account named in the extras.
        assertEquals("13900000022", server.state.user(3).getString("phone"));
        assertTrue(UserApi.checkLogin());
    }
}
