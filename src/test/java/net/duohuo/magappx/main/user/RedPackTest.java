package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import forumserver.UserEndpoints;

import java.math.BigDecimal;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Red packets from their screens: sending goes through the pay window (wallet on the server, or
 * the online service that answers unpaid), claiming counts once per user and runs out.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPackTest extends ServerTestBase {

    /** Fills the send form and taps pay; answers the pay window. */
    private static Dialog send(RedPackSendActivity activity, String money, String num) {
        ((EditText) activity.findViewById(R.id.money)).setText(money);
        ((EditText) activity.findViewById(R.id.num)).setText(num);
        activity.findViewById(R.id.to_pay).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private static RedPackSendActivity sendScreen() {
        RedPackSendActivity activity = Robolectric.buildActivity(RedPackSendActivity.class, new Intent()).setup().get();
        settle();
        return activity;
    }

    private static RedPackOpenActivity open(String infos) {
        RedPackOpenActivity activity = Robolectric.buildActivity(RedPackOpenActivity.class,
                new Intent().putExtra("infos", infos)).setup().get();
        activity.findViewById(R.id.open).performClick();
        settle();
        return activity;
    }

    @Test
    public void sendingPaysFromTheWalletAndOthersClaimOnceUntilItRunsOut() {
        loginAs("13800000001", "123456");
        RedPackSendActivity sender = sendScreen();
        Dialog pay = send(sender, "10", "2");
        assertEquals("10.00元", ((TextView) pay.findViewById(R.id.pay_money)).getText().toString());
        pay.findViewById(R.id.pay_wallet).performClick();
        settle();
        assertTrue(sender.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sender).getResultCode());
        JSONObject pack = JSON.parseObject(shadowOf(sender).getResultIntent().getStringExtra("readPack"));
        assertEquals(0, new BigDecimal("90").compareTo(UserEndpoints.of(server).wallets.get(1)));
        String infos = pack.toJSONString();

        loginAs("13800000002", "abc123");
        RedPackOpenActivity first = open(infos);
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertTrue(shadowOf(first).getNextStartedActivity().getStringExtra("url").endsWith("redpacket?id=" + pack.getString("id")));
        RedPackOpenActivity again = open(infos);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());

        server.state.user(3).put("phone", "13800000003");
        loginAs("13800000003", "654321");
        assertTrue(open(infos).isFinishing());
        UserEndpoints.UserState u = UserEndpoints.of(server);
        assertEquals(0, new BigDecimal("105").compareTo(u.wallets.get(1).add(u.wallets.get(2)).add(u.wallets.get(3))));

        loginAs("13800000001", "123456");
        RedPackOpenActivity late = open(infos);
        assertFalse(late.isFinishing());
        assertEquals("手慢了，红包派完了", ((TextView) late.findViewById(R.id.des)).getText().toString());
        click(late.findViewById(R.id.detail));
        assertTrue(shadowOf(late).getNextStartedActivity().getStringExtra("url").endsWith("redpacket?id=" + pack.getString("id")));
    }

    @Test
    public void shortWalletAndUnpaidOnlinePaymentLeaveThePacketClosed() {
        loginAs("13800000002", "abc123");
        BigDecimal before = UserEndpoints.of(server).wallets.get(2);
        RedPackSendActivity sender = sendScreen();
        Dialog pay = send(sender, before.add(BigDecimal.ONE).toPlainString(), "1");
        pay.findViewById(R.id.pay_wallet).performClick();
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.pay_online).performClick();
        settle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(sender.isFinishing());
        for (JSONObject packet : UserEndpoints.of(server).packets.values()) {
            if (packet.getIntValue("sender") == 2) {
                assertFalse(packet.getBooleanValue("paid"));
            }
        }
        assertEquals(before, UserEndpoints.of(server).wallets.get(2));
    }
}
