/*
 * Checks that a red packet whose payment fails stays unpaid and leaves the sender's wallet as it
 * was. The test signs in as user 2 and reads that user's wallet balance from the server's user
 * endpoints. It then asks for one more than that balance in a single packet and tries the wallet
 * and then online payment in the same pay window. Each attempt must end in its own toast and leave
 * the send screen open. Afterwards no packet sent by user 2 may be marked paid, and the balance
 * must equal the one read first.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import forumserver.UserEndpoints;

import java.math.BigDecimal;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The red-packet form's payment failing: a wallet short of the sum, and the online service that
 * answers unpaid. Sending from a chat and opening are tested from the chat (ChatViewTest).
 */
@RunWith(RobolectricTestRunner.class)
public class RedPackTest extends ServerTestBase {

    /** Fills the send form and taps pay; answers the pay window. */
    private static Dialog send(RedPackSendActivity activity, String money, String num) {
        ((EditText) activity.findViewById(R.id.money)).setText(money);
        ((EditText) activity.findViewById(R.id.num)).setText(num);
        activity.findViewById(R.id.to_pay).performClick();
        settle();
        // The pay window is taken as the latest dialog, so it must be the one this click opened;
        // any dialog shown after it would be returned instead.
        return ShadowDialog.getLatestDialog();
    }

    private static RedPackSendActivity sendScreen() {
        // setup drives the activity through create, start and resume, so the form's views exist
        // before any field is filled.
        RedPackSendActivity activity = Robolectric.buildActivity(RedPackSendActivity.class, new Intent()).setup().get();
        settle();
        return activity;
    }

    @Test
    public void shortWalletAndUnpaidOnlinePaymentLeaveThePacketClosed() {
        loginAs("13800000002", "abc123");
        BigDecimal before = UserEndpoints.of(server).wallets.get(2);
        RedPackSendActivity sender = sendScreen();
        // Asking for the balance plus one, for example "11.00" against 10.00, leaves the wallet
        // short by exactly one; toPlainString keeps the text free of exponent notation.
        Dialog pay = send(sender, before.add(BigDecimal.ONE).toPlainString(), "1");
        pay.findViewById(R.id.pay_wallet).performClick();
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The same pay window is clicked again, so the failed wallet payment must not have closed
        // it.
        pay.findViewById(R.id.pay_online).performClick();
        settle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(sender.isFinishing());
        // With no packet from user 2 the loop checks nothing, so it only proves that any packet
        // that was created stays unpaid.
        for (JSONObject packet : UserEndpoints.of(server).packets.values()) {
            if (packet.getIntValue("sender") == 2) {
                assertFalse(packet.getBooleanValue("paid"));
            }
        }
        // BigDecimal.equals compares scale as well as value, so the wallet must come back
        // unchanged in both.
        assertEquals(before, UserEndpoints.of(server).wallets.get(2));
    }
}
