package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayVerifyActivityTest extends ServerTestBase {

    static final String PHONE = "13800000001";

    PayVerifyActivity activity;
    final List<Object> verified = new ArrayList<>();

    @Before
    public void open() {
        loginAs(PHONE, "123456");
        Ioc.get(EventBus.class).registerListener("payVerify", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                verified.add(event.getParams()[0]);
                return false;
            }
        });
        activity = Robolectric.buildActivity(PayVerifyActivity.class).setup().get();
        activity.findViewById(R.id.code_get).performClick();
        settle();
    }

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
        assertEquals(null, server.lastCode(PHONE));
    }

    @Test
    public void aWrongCodeIsRefused() {
        pay("000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        assertTrue(verified.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
