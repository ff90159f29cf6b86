/*
 * Tests ChangePhoneActivity for user 2, logged in by account name. The tests request an SMS code
 * for a new number, bind that number, refuse a wrong code, hide the area code when the site lists
 * no countries, and pick an area code. requestCode opens the screen with a code extra, types
 * NEW_PHONE, clicks the code button and settles, so the code the server sent can then be read
 * through lastCode. A successful bind updates the server record and the local UserPreference
 * phone, and returns the number to the caller as a result.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.CountryChoiceActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest extends ServerTestBase {

    /**
     * All code requests and the bind target this number, so lastCode(NEW_PHONE) reads the code
     * each test was sent.
     */
    static final String NEW_PHONE = "13900000009";

    @Before
    public void login() {
        // Logs in by account name, not phone; the account is server user 2, whose phone is
        // 13800000002.
        loginAs("小红", "abc123");
    }

    /**
     * The intent may be null, as in picksTheAreaCode, which opens the screen without extras.
     */
    ChangePhoneActivity open(Intent intent) {
        return Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
    }

    ChangePhoneActivity requestCode() {
        // Every screen built here carries the code extra 1004; with it the action button reads as
        // the bind label.
        ChangePhoneActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtra("code", "1004"));
        ((EditText) activity.findViewById(R.id.phone)).setText(NEW_PHONE);
        activity.findViewById(R.id.code_get).performClick();
        settle();
        return activity;
    }

    @Test
    public void requestsAnSmsCodeForTheNewPhone() {
        ChangePhoneActivity activity = requestCode();
        assertNotNull(server.lastCode(NEW_PHONE));
        // isCodeGetting set means the countdown started after the code was sent.
        assertTrue(activity.isCodeGetting);
    }

    @Test
    public void aSiteWithNoCountriesHidesTheAreaCodeAndStillSendsTheCode() {
        // An empty JSON array of countries; the area code layout must be gone and the code still
        // sent.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        ChangePhoneActivity activity = requestCode();
        assertEquals(View.GONE, activity.findViewById(R.id.layout).getVisibility());
        assertNotNull(server.lastCode(NEW_PHONE));
    }

    @Test
    public void bindsTheNewPhoneWithItsCodeAndHandsItBack() {
        ChangePhoneActivity activity = requestCode();
        assertEquals("绑定", ((TextView) activity.findViewById(R.id.change_phone_text)).getText().toString());
        ((EditText) activity.findViewById(R.id.code)).setText(server.lastCode(NEW_PHONE));
        activity.findViewById(R.id.change_phone).performClick();
        settle();
        assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
        // The new number is stored on the server record, in the local preference and in the result
        // intent's phone extra.
        assertEquals(NEW_PHONE, server.state.user(2).getString("phone"));
        assertEquals(NEW_PHONE, Ioc.get(UserPreference.class).getPhone());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(NEW_PHONE, shadowOf(activity).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void aWrongCodeKeepsTheOldPhone() {
        ChangePhoneActivity activity = requestCode();
        // Chooses whichever of 000000 and 111111 differs from the real code, so the entry is
        // always wrong.
        String wrong = "000000".equals(server.lastCode(NEW_PHONE)) ? "111111" : "000000";
        ((EditText) activity.findViewById(R.id.code)).setText(wrong);
        activity.findViewById(R.id.change_phone).performClick();
        settle();
        assertFalse(activity.isFinishing());
        // User 2 keeps its old phone after the refused bind, and the screen stays open.
        assertEquals("13800000002", server.state.user(2).getString("phone"));
    }

    @Test
    public void picksTheAreaCode() {
        ChangePhoneActivity activity = open(null);
        activity.findViewById(R.id.choice_country).performClick();
        settle();
        // Taken from the for-result queue so receiveResult below matches the request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CountryChoiceActivity.class.getName(), pick.getComponent().getClassName());
        // The result is built by hand instead of running the picker; the region text is shown as
        // given, with its plus sign.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("country", "香港").putExtra("region", "+852"));
        assertEquals("+852", ((TextView) activity.findViewById(R.id.region)).getText().toString());
        assertEquals("香港", ((TextView) activity.findViewById(R.id.country)).getText().toString());
    }
}
