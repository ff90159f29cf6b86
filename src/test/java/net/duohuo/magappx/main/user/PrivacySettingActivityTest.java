/*
 * Tests the privacy settings screen for user 1, whose server record is set to privacy 1, role 0
 * and chat on before login. Each setting is changed by a click followed by settle. It is then
 * checked on the server, in UserPreference and through the tick icons that ticked reads. One test
 * ends the session on the server before turning chat on, so the request is refused and the switch
 * must fall back to off.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ToggleButton;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest extends ServerTestBase {

    PrivacySettingActivity activity;

    @Before
    public void open() {
        // Set on the server before loginAs, which the read-back test relies on to load stored
        // values at login.
        server.state.user(1).put("privacy", 1);
        server.state.user(1).put("role", 0);
        server.state.user(1).put("chat", true);
        loginAs("13800000001", "123456");
        activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
    }

    /**
     * A setting counts as chosen when its tick icon is visible.
     */
    boolean ticked(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void turnsChatRequestsOff() {
        activity.findViewById(R.id.chat_apply).performClick();
        settle();
        assertFalse(server.state.user(1).getBooleanValue("chat"));
        assertFalse(Ioc.get(UserPreference.class).isChat());
    }

    @Test
    public void chatRequestsStayOffWhenTurningThemOnIsRefused() {
        server.state.user(1).put("chat", false);
        // Server and local copy both start with chat off, and the screen is rebuilt so it shows
        // that.
        Ioc.get(UserPreference.class).setChat(false);
        activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // endSession is expected to return true for the current token; after it the next request
        // is refused.
        assertTrue(server.state.endSession(Ioc.get(UserPreference.class).token));
        activity.findViewById(R.id.chat_apply).performClick();
        settle();
        assertFalse(server.state.user(1).getBooleanValue("chat"));
        assertFalse(Ioc.get(UserPreference.class).isChat());
        // The toggle is put back to unchecked after the refusal.
        assertFalse(((ToggleButton) activity.findViewById(R.id.chat_apply)).isChecked());
    }

    @Test
    public void homeVisibilityIsKeptAndReadBackAtTheNextLogin() {
        assertEquals(true, ticked(R.id.all_see_icon));
        activity.findViewById(R.id.self_see_layout).performClick();
        settle();
        assertEquals(true, ticked(R.id.self_see_icon));
        assertFalse(ticked(R.id.all_see_icon));
        // Choosing self-only visibility stores privacy 2 on the server.
        assertEquals(2, server.state.user(1).getIntValue("privacy"));
        // The local value is set to 0 before logging in again, so the tick can only come from the
        // server's stored 2.
        Ioc.get(UserPreference.class).setPrivacy(0);
        loginAs("13800000001", "123456");
        activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        assertEquals(true, ticked(R.id.self_see_icon));
    }

    @Test
    public void setsTheActivityTimeRange() {
        activity.findViewById(R.id.monthLayout).performClick();
        settle();
        assertEquals(true, ticked(R.id.monthIcon));
        assertFalse(ticked(R.id.allIcon));
        // The month range is stored as role 2 both on the server and locally.
        assertEquals(2, server.state.user(1).getIntValue("role"));
        assertEquals(2, Ioc.get(UserPreference.class).getRole());
    }

    @Test
    public void opensTheBlackList() {
        activity.findViewById(R.id.blacklist_layout).performClick();
        settle();
        // The black list screen is opened by a plain start, checked by its class name.
        assertEquals(BlackListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
