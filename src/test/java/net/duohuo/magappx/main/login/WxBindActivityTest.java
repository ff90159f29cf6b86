/*
 * Opening WxBindActivity while logged in is enough to authorise WeChat and bind it. After settle,
 * the server holds a WeChat openid for user 1, UserPreference holds the same wxname as the server,
 * and the screen closes.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WxBindActivityTest extends LoginTestBase {

    @Test
    public void openingTheScreenAuthorisesAndBindsWeChat() {
        loginAs("13800000001", "123456");
        WxBindActivity a = Robolectric.buildActivity(WxBindActivity.class).setup().get();
        settle();
        assertNotNull(server.state.user(1).getString("wx_openid"));
        assertEquals(server.state.user(1).getString("wxname"), Ioc.get(UserPreference.class).wxname);
        assertTrue(a.isFinishing());
    }
}
