/*
 * Tests the payment verification screen for user 1. In open(), clicking the code button sends a
 * code to the bound phone. A right code fires one payVerify event carrying the code, while a wrong
 * one fires none and the screen stays open. A listener on the shared EventBus collects each
 * event's first parameter into verified. The last test runs the first countdown out and checks
 * that a second request waits for the picture code, and that only the right one starts a new
 * countdown.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.common.view.PicCaptchaWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayVerifyActivityTest extends ServerTestBase {

    static final String PHONE = "13800000001";

    PayVerifyActivity activity;
    /**
     * Filled by the payVerify listener with each event's first parameter, the typed code in the
     * right-code test.
     */
    final List<Object> verified = new ArrayList<>();

    @Before
    public void open() {
        loginAs(PHONE, "123456");
        // Registered under the tag test before the screen is built, so every event this test
        // causes is collected.
        Ioc.get(EventBus.class).registerListener("payVerify", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                verified.add(event.getParams()[0]);
                return false;
            }
        });
        activity = Robolectric.buildActivity(PayVerifyActivity.class).setup().get();
        // Every test starts with one code already sent and its countdown running.
        activity.findViewById(R.id.code_get).performClick();
        settle();
    }

    /**
     * Types the code, clicks pay and settles, so the checks run after the verify request has been
     * answered.
     */
    void pay(String code) {
        ((TextView) activity.findViewById(R.id.code)).setText(code);
        activity.findViewById(R.id.to_pay).performClick();
        settle();
    }

    @Test
    public void sendsTheCodeToTheBoundPhone() {
        assertEquals(PHONE, ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        assertNotNull(server.lastCode(PHONE));
        assertTrue(activity.isCodeGetting);
    }

    @Test
    public void theRightCodePassesOnceAndCloses() {
        String code = server.lastCode(PHONE);
        pay(code);
        assertEquals(1, verified.size());
        assertEquals(code, verified.get(0));
        assertTrue(activity.isFinishing());
        // After use the server holds no code for the phone, so a code passes only once.
        assertEquals(null, server.lastCode(PHONE));
    }

    @Test
    public void aWrongCodeIsRefused() {
        pay("000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        assertTrue(verified.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSecondCodeWhileOneIsUnusedWaitsForThePictureCode() throws Exception {
        // Ends the first countdown at once so the code button is free again while the first code
        // is still unused.
        cutBackgroundTasksShort();
        assertFalse(activity.isCodeGetting);
        click(activity.findViewById(R.id.code_get));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof PicCaptchaWindow && pop.isShowing());
        assertFalse(activity.isCodeGetting);
        View content = pop.getContentView();
        // The real picture code is read from the picture the window shows; a guess of 0000 or 1111
        // that differs from it is tried first.
        String picture = shownCaptcha((SimpleDraweeView) content.findViewById(R.id.piccode));
        ((EditText) content.findViewById(R.id.edit)).setText(picture.equals("0000") ? "1111" : "0000");
        click(content.findViewById(R.id.next));
        assertTrue(pop.isShowing());
        // After the wrong picture code the window stays open and no countdown starts.
        assertFalse(activity.isCodeGetting);
        ((EditText) content.findViewById(R.id.edit)).setText(picture);
        click(content.findViewById(R.id.next));
        assertFalse(pop.isShowing());
        assertTrue(activity.isCodeGetting);
        // The code sent after the picture code passes and fires the single event.
        pay(server.lastCode(PHONE));
        assertEquals(1, verified.size());
    }
}
