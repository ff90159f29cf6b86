/*
 * Tests the password-reset screen opened with fromWhere "forget". One run resets user 2's password
 * with a code the test server issued and then logs in with the new one. The other checks the
 * refusals for unequal passwords and for a wrong code. The activity's fields are filled directly
 * and its buttons tapped, and server.lastCode() reads the code sent to a phone.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends LoginTestBase {

    static ChangePasswordActivity open() {
        return Robolectric.buildActivity(ChangePasswordActivity.class, new Intent().putExtra("fromWhere", "forget")).setup().get();
    }

    @Test
    public void resetPasswordWorksAtTheNextLogin() {
        final boolean[] fired = {false};
        // Listens for the "change_pwd" event; the flag sits in an array so the anonymous listener
        // can set it.
        Ioc.get(EventBus.class).registerListener("change_pwd", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0] = true;
                return true;
            }
        });
        ChangePasswordActivity a = open();
        a.phoneV.setText("13800000002");
        click(a.codeGetV);
        // The code is read from the server after the request, so the request tap must come first.
        a.codeV.setText(server.lastCode("13800000002"));
        a.passwordV.setText("new-pass");
        a.newPassword.setText("new-pass");
        click(a.changePasswordV);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fired[0]);
        assertTrue(a.isFinishing());
        // A fresh login with the new password must succeed, which shows the server stored it.
        loginAs("13800000002", "new-pass");
        assertTrue(UserApi.checkLogin());
    }

    @Test
    public void wrongCodeAndMismatchedPasswordsAreRefused() {
        ChangePasswordActivity a = open();
        a.phoneV.setText("13800000001");
        click(a.codeGetV);
        // Always a wrong code: if the server sent "000000" the test types "111111", otherwise it
        // types "000000".
        a.codeV.setText("000000".equals(server.lastCode("13800000001")) ? "111111" : "000000");
        a.passwordV.setText("p1");
        a.newPassword.setText("p2");
        // Both faults are present, yet the unequal passwords are reported first.
        click(a.changePasswordV);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        a.newPassword.setText("p1");
        click(a.changePasswordV);
        // With the passwords now equal, only the wrong code is left to refuse.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After both refusals, user 1's stored password still has its starting value.
        assertEquals("123456", server.state.user(1).getString("password"));
    }
}
