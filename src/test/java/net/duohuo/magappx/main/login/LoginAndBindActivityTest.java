/*
 * Tests the screen that joins a QQ or WeChat login to an account. An existing account logs in and
 * is bound, and an unknown name is refused. A code can still be requested with an empty country
 * list, and an account with no phone must prove one before binding. open() passes qqWx and openid,
 * plus an accessToken made as "t-" followed by the openid, for example "t-wx-open-1".
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginAndBindActivityTest extends LoginTestBase {

    static LoginAndBindActivity open(String qqWx, String openid) {
        Intent it = new Intent().putExtra("qqWx", qqWx).putExtra("openid", openid).putExtra("accessToken", "t-" + openid);
        return Robolectric.buildActivity(LoginAndBindActivity.class, it).setup().get();
    }

    @Test
    public void existingAccountLogsInAndBindsWeChat() {
        LoginAndBindActivity a = open("wx", "wx-open-1");
        a.nameV.setText("13800000002");
        a.passwordV.setText("abc123");
        click(a.loginV);
        // After login the server holds the openid on user 2, and the WeChat name is copied into
        // the local preferences.
        assertEquals("wx-open-1", server.state.user(2).getString("wx_openid"));
        assertEquals(2, Ioc.get(UserPreference.class).getUserId());
        assertEquals(server.state.user(2).getString("wxname"), Ioc.get(UserPreference.class).wxname);
        assertTrue(UserApi.checkLogin());
    }

    @Test
    public void unknownAccountIsToldSo() {
        LoginAndBindActivity a = open("qq", "qq-open-0");
        a.nameV.setText("nobody");
        a.passwordV.setText("x");
        click(a.loginV);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCountryListStillGetsACode() {
        // "[]" is an empty JSON country list; a code must still be issued for the phone.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        LoginAndBindActivity a = open("qq", "qq-open-3");
        a.phoneV.setText("13900000003");
        click(a.codeGetV);
        assertNotNull(server.lastCode("13900000003"));
    }

    @Test
    public void accountWithoutPhoneProvesOneThenBindsQQ() {
        // User 3 has no phone yet, so after login the screen shows the phone-code fields and the
        // bind button.
        LoginAndBindActivity a = open("qq", "qq-open-3");
        a.nameV.setText("老王");
        a.passwordV.setText("654321");
        click(a.loginV);
        assertEquals(View.VISIBLE, a.findViewById(R.id.phone_code).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_bind).getVisibility());
        // A phone another account holds is refused.
        a.phoneV.setText("13800000001");
        click(a.codeGetV);
        a.codeV.setText(server.lastCode("13800000001"));
        click(a.findViewById(R.id.login_bind));
        assertEquals("手机号已绑定其他账号", ShadowToast.getTextOfLatestToast());

        a.phoneV.setText("13900000003");
        // The flag is cleared before the second code request so that this tap asks for a code for
        // the new phone, which the next line reads from the server.
        a.isCodeGetting = false;
        click(a.codeGetV);
        a.codeV.setText(server.lastCode("13900000003"));
        click(a.findViewById(R.id.login_bind));
        // The bind stores both the phone and the QQ openid on user 3 and logs that user in.
        JSONObject user = server.state.user(3);
        assertEquals("13900000003", user.getString("phone"));
        assertEquals("qq-open-3", user.getString("qq_openid"));
        assertEquals(3, Ioc.get(UserPreference.class).getUserId());
    }
}
