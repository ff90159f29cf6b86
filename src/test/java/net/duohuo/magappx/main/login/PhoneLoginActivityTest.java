/*
 * Drives the phone login and phone bind screens against the test server. Each flow types a number,
 * clicks the code button, reads back with server.lastCode the code the server recorded for that
 * number, types it in and clicks login. Success is judged by UserApi.checkLogin, the stored user
 * id and the screen finishing. Failure is judged by the latest toast and the screen staying open.
 * The country picker is driven by handing the intent the login screen started to a real
 * CountryChoiceActivity and feeding that activity's result back.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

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
public class PhoneLoginActivityTest extends LoginTestBase {

    @Test
    public void smsCodeLogsIn() {
        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        a.phoneV.setText("13800000002");
        click(a.codeGetV);
        // The code is looked up by phone number, so it is the one the server sent to the number
        // typed above.
        a.codeV.setText(server.lastCode("13800000002"));
        click(a.loginV);
        assertTrue(UserApi.checkLogin());
        // The number 13800000002 belongs to server user 2, so a successful login stores id 2.
        assertEquals(2, Ioc.get(UserPreference.class).getUserId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndTheButtonFreed() {
        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        a.phoneV.setText("13800000001");
        click(a.codeGetV);
        // Picks whichever of two fixed six-digit strings differs from the sent code, so the entry
        // is wrong even if the server happened to send 000000.
        a.codeV.setText("000000".equals(server.lastCode("13800000001")) ? "111111" : "000000");
        click(a.loginV);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserApi.checkLogin());
        // The loading indicator must be stopped again after the refusal, and the screen must stay
        // open so the user can retry.
        assertFalse(a.loadingIcon.isLoading());
        assertFalse(a.isFinishing());
    }

    @Test
    public void choosingACountrySetsTheRegion() {
        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.layoutV.getVisibility());
        assertEquals("86", a.regionV.getText().toString());
        click(a.findViewById(R.id.choice_country));
        // The picker is started for a result, so its intent is taken from the for-result queue;
        // the same intent is handed back to receiveResult below so the request matches.
        Intent it = shadowOf(a).getNextStartedActivityForResult().intent;
        CountryChoiceActivity c = Robolectric.buildActivity(CountryChoiceActivity.class, it).setup().get();
        ListView list = (ListView) c.findViewById(R.id.listview);
        // Position 1 is the second row of the country list; the checks below expect it to carry
        // region 852 and its country name.
        shadowOf(list).performItemClick(1);
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // Delivers the picker's result intent to the login screen as its activity result.
        shadowOf(a).receiveResult(it, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        assertEquals("852", a.regionV.getText().toString());
        assertEquals("中国香港", a.countryV.getText().toString());
    }

    @Test
    public void anEmptyCountryListStillGetsACode() {
        // An empty JSON array as the site's country list; both screens must still get a code sent
        // instead of failing for want of a region.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.phoneV.setText("13900000011");
        click(login.codeGetV);
        assertNotNull(server.lastCode("13900000011"));
        // The bind screen reads the same site config, so it is checked with the empty list too,
        // using another number so its code is looked up apart from the first.
        PhoneBindActivity bind = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        bind.phoneV.setText("13800000002");
        click(bind.codeGetV);
        assertNotNull(server.lastCode("13800000002"));
    }

    @Test
    public void phoneBindScreenLogsInByCode() throws Exception {
        PhoneBindActivity a = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        // The clear button stays hidden while the phone field is empty and shows once text is
        // typed.
        assertEquals(View.GONE, a.phoneClearV.getVisibility());
        a.phoneV.setText("13800000002");
        assertEquals(View.VISIBLE, a.phoneClearV.getVisibility());
        click(a.codeGetV);
        // The code is read before the countdown is run out and typed after it, showing it still
        // logs in once the button is free again.
        String code = server.lastCode("13800000002");
        runCountdownOut(a.codeGetV);
        // isCodeGetting is cleared when the countdown ends.
        assertFalse(a.isCodeGetting);
        a.codeV.setText(code);
        click(a.loginV);
        assertTrue(UserApi.checkLogin());
        assertTrue(a.isFinishing());
    }
}
