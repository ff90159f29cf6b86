/*
 * Exercises the account security screen for user 1 against the test server. The tests cover the
 * header values, the links to the password and phone screens, closing on the change_pwd event, and
 * QQ and WeChat binding. open() blanks the bind names and drops the QQ openid before logging in.
 * Right after binding, each state shows a fixed bound label, but a screen built afresh shows the
 * server's bound name instead.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest extends ServerTestBase {

    AccountSecurityActivity activity;

    @Before
    public void open() {
        // each test starts unbound
        server.state.user(1).put("qqname", "");
        server.state.user(1).put("wxname", "");
        server.state.user(1).remove("qq_openid");
        loginAs("13800000001", "123456");
        activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
    }

    /**
     * Reads from the current activity field, so it follows the screen rebuilt in the bind test.
     */
    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsNameMaskedPhoneAndBindStates() {
        assertEquals("小明", text(R.id.name));
        // The phone is masked to its first three and last four digits: 13800000001 shows as
        // 138****0001.
        assertEquals("138****0001", text(R.id.phone));
        assertEquals("未绑定", text(R.id.qqstatue));
        assertEquals("未绑定", text(R.id.wxstatue));
    }

    @Test
    public void opensPasswordAndPhoneScreensAndClosesOnPasswordChange() {
        activity.findViewById(R.id.change_password_layout).performClick();
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), it.getComponent().getClassName());
        // The password screen gets the fromWhere extra set to change.
        assertEquals("change", it.getStringExtra("fromWhere"));
        settle();
        activity.findViewById(R.id.change_phone_layout).performClick();
        // Each started intent is taken off the queue before the next click, so each check reads
        // its own start.
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settle();
        // Firing change_pwd on the shared event bus closes this screen.
        Ioc.get(EventBus.class).fireEvent("change_pwd");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindsQqAndWechatOnTheServer() {
        activity.findViewById(R.id.bindqqLayout).performClick();
        settle();
        activity.findViewById(R.id.bindwxlayout).performClick();
        settle();
        // Right after binding, both labels show the generic bound text.
        assertEquals("已绑定", text(R.id.qqstatue));
        assertEquals("已绑定", text(R.id.wxstatue));
        UserPreference preference = Ioc.get(UserPreference.class);
        assertTrue(preference.hasBindQQ && preference.hasBindWX);
        // Both openids on the server must be non-empty strings after binding.
        assertTrue(server.state.user(1).getString("qq_openid").length() > 0);
        assertTrue(server.state.user(1).getString("wx_openid").length() > 0);
        // A newly built screen shows the server's QQ and WeChat names in place of the bound label.
        activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals(server.state.user(1).getString("qqname"), text(R.id.qqstatue));
        assertEquals(server.state.user(1).getString("wxname"), text(R.id.wxstatue));
    }

    @Test
    public void anAccountBoundToAnotherUserIsRefused() {
        // The social sign-in preferences are given the openid that user 2 already holds, so QQ
        // authorisation yields an id bound to another account.
        RuntimeEnvironment.getApplication().getSharedPreferences("social_signin", Context.MODE_PRIVATE)
                .edit().putString("QQ.openid", "taken").commit();
        server.state.user(2).put("qq_openid", "taken");
        activity.findViewById(R.id.bindqqLayout).performClick();
        settle();
        assertEquals("未绑定", text(R.id.qqstatue));
        assertEquals("taken", server.state.user(2).getString("qq_openid"));
        // The server refuses the bind: user 2 keeps the id, user 1 gets none, and the label stays
        // unbound.
        assertEquals(null, server.state.user(1).getString("qq_openid"));
    }
}
