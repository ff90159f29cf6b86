/*
 * Covers a second SMS code request, which is only sent after a picture code, and binding QQ to a
 * logged-in account. A second click during the countdown sends nothing new. A click after
 * runCountdownOut opens a PicCaptchaWindow: a wrong picture code shows the window's error and
 * keeps the earlier code, and the right one closes the window and gets a code sent. The QQ test
 * starts QQBindActivity from the intent UrlSchemeProxy.qqBind produced and checks the server
 * stored an openid.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PicCaptchaAndQQBindTest extends LoginTestBase {

    @Test
    public void aSecondCodeAfterTheCountdownAsksForThePictureCodeThenIsSent() throws Exception {
        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        a.phoneV.setText("13800000002");
        click(a.codeGetV);
        String first = server.lastCode("13800000002");
        assertNotNull(first);
        click(a.codeGetV);
        // A click while the countdown runs leaves the server's last code for the number unchanged.
        assertEquals(first, server.lastCode("13800000002"));
        runCountdownOut(a.codeGetV);
        assertEquals("获取验证码", a.codeGetV.getText().toString());
        click(a.codeGetV);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof PicCaptchaWindow && pop.isShowing());
        // shownCaptcha gets the code drawn on the picture the window loads; it is null if the
        // picture was never fetched from the server.
        String code = shownCaptcha((SimpleDraweeView) pop.getContentView().findViewById(R.id.piccode));
        assertNotNull("the captcha picture never reached the server", code);
        // The guess 0000 or 1111 is chosen to differ from the real code, so this entry is wrong
        // for any code.
        View content = pop.getContentView();
        ((EditText) content.findViewById(R.id.edit)).setText(code.equals("0000") ? "1111" : "0000");
        click(content.findViewById(R.id.next));
        assertEquals(View.VISIBLE, content.findViewById(R.id.error).getVisibility());
        assertTrue(pop.isShowing());
        // A wrong picture code sends nothing, so the last code is still the first one.
        assertEquals(first, server.lastCode("13800000002"));
        ((EditText) content.findViewById(R.id.edit)).setText(code);
        click(content.findViewById(R.id.next));
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());
        // isCodeGetting set again means a new countdown started after the picture code passed.
        assertTrue(a.isCodeGetting);
        assertNotNull(server.lastCode("13800000002"));
    }

    @Test
    public void qqBindAuthorisesAndBindsTheLoggedInAccount() {
        loginAs("13800000001", "123456");
        MagBaseActivity from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        UrlSchemeProxy.qqBind(from).go();
        // The bind screen is built from the intent the proxy started, so whatever extras the proxy
        // set reach it.
        QQBindActivity a = Robolectric.buildActivity(QQBindActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        // The server record of user 1, the account logged in above, now holds a QQ openid.
        assertNotNull(server.state.user(1).getString("qq_openid"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
