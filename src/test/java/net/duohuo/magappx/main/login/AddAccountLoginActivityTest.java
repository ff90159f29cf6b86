/*
 * Tests the add-account login screen, reached through UrlSchemeProxy.addAccountLogin() while user
 * 1 is logged in. open() routes from a plain MagBaseActivity and builds the screen from the intent
 * the route started. type() fills in name and password, and each test taps buttons and checks
 * toasts, server state, the activity result or the next screen.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The add-account screen as the router opens it, for the logged-in user 1. */
@RunWith(RobolectricTestRunner.class)
public class AddAccountLoginActivityTest extends LoginTestBase {

    /**
     * Rebuilt by open() before every test.
     */
    AddAccountLoginActivity a;

    @Before
    public void open() {
        loginAs("13800000001", "123456");
        MagBaseActivity from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        UrlSchemeProxy.addAccountLogin(from).go();
        // Built from the intent the router actually started, so its extras reach the screen as
        // they would in the app.
        a = Robolectric.buildActivity(AddAccountLoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    void type(String name, String password) {
        ((EditText) a.findViewById(R.id.name)).setText(name);
        ((EditText) a.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void aRefusedAccountCanBeRetriedAndIsAddedAsChild() {
        type("13800000002", "wrong");
        click(a.findViewById(R.id.login));
        // A wrong password gives a toast and leaves the screen open for another try.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        type("13800000002", "abc123");
        click(a.findViewById(R.id.login));
        // The right password adds user 2 to user 1's children on the server. The screen then
        // returns RESULT_OK and finishes.
        assertTrue(server.state.user(1).getJSONArray("children").contains(2));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void passwordShowsAndHidesAndFieldsClear() {
        type("小红", "abc123");
        EditText password = a.findViewById(R.id.password);
        TextView toggle = a.findViewById(R.id.password_show_or_hide);
        // Each tap flips the toggle: the first shows the password and labels the toggle "隐藏", the
        // second hides it again.
        click(toggle);
        assertEquals("隐藏", toggle.getText().toString());
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(toggle);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Clearing the name also hides its clear button, and logging in with the empty name is
        // then refused with a toast.
        click(a.findViewById(R.id.name_clear));
        assertEquals("", ((EditText) a.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.name_clear).getVisibility());
        click(a.findViewById(R.id.login));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        click(a.findViewById(R.id.forget));
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), it.getComponent().getClassName());
        // The reset screen is opened with fromWhere "forget", the same extra
        // ChangePasswordActivityTest uses.
        assertEquals("forget", it.getStringExtra("fromWhere"));
    }
}
