/*
 * Drives ChatView under Robolectric: it opens the screen with id, group and name extras and reads
 * results from its RecyclerView, its banners and the intents it starts. One test seeds thirty
 * messages into a one-to-one chat. It checks the unread and mention banners, then reopens the chat
 * and checks that a page of twenty loads and a refresh brings the rest. A second test sends text,
 * a picked picture and a recorded clip to group 1000005, and uses its announcement bar and detail
 * entry. The red packet test chains sendRedPack, back and openNewest, which share the from field,
 * to pay for a packet, post it and open it until nothing is left.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import forumserver.UserEndpoints;

import java.math.BigDecimal;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChatViewTest extends ChatTestBase {

    /**
     * Callback that drops every outcome, so the seeded sends need no result handling.
     */
    static final IWxCallback IGNORE = new IWxCallback() {
        public void onSuccess(Object... result) {
        }

        public void onProgress(int progress) {
        }

        public void onError(int code, String info) {
        }
    };

    /**
     * Opens ChatView for a contact id, or a tribe id when group is true; the name extra is the
     * same for every test.
     */
    ChatView chat(String id, boolean group) {
        return open(ChatView.class, new Intent().putExtra("id", id).putExtra("group", group).putExtra("name", "聊天"));
    }

    /**
     * Item count of the chat list's adapter, not the number of laid-out rows; tests compare it
     * before and after each send.
     */
    static int shown(ChatView c) {
        return ((RecyclerView) c.findViewById(R.id.chat_main_recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void historyPagesUnreadAndMentionJumps() {
        // Conversation held by user "3"'s core with contact "1"; the later login with the first
        // phone reads the thirty messages it sends as new.
        YWConversation fromWang = new YWIMCore("3").getConversationService().getContactConversation("1");
        for (int i = 0; i < 30; i++) {
            // Only index 5 carries the mention text, which gives the screen exactly one @ message
            // to jump to among the 30.
            fromWang.sendMessage(new YWMessage(YWMessage.SUB_TYPE_TEXT, i == 5 ? "@小明 看这里" : "第" + i + "条"), IGNORE);
        }
        loginAs("13800000001", "123456");
        ChatView c = chat("3", false);
        // The second nav action stays hidden in a one-to-one chat; in the group test it opens
        // GroupDetailActivity.
        assertEquals(View.GONE, c.findViewById(R.id.navi_action_second).getVisibility());
        // On this first open all 30 unread messages are shown, not just one page.
        assertEquals(30, shown(c));
        assertEquals("30条新消息", text(c.getWindow().getDecorView(), R.id.chat_message_tv));
        // Tapping the unread banner hides it; the mention banner names the sender id "3" and also
        // hides once tapped.
        click(c.findViewById(R.id.chat_message));
        assertEquals(View.GONE, c.findViewById(R.id.chat_message).getVisibility());
        assertEquals("3@了你", text(c.getWindow().getDecorView(), R.id.at_user));
        click(c.findViewById(R.id.at_msg));
        assertEquals(View.GONE, c.findViewById(R.id.at_msg).getVisibility());

        // On reopening, the messages are read, so both banners stay hidden and only the first page
        // of 20 is loaded.
        c = chat("3", false);
        assertEquals(View.GONE, c.findViewById(R.id.chat_message).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.at_msg).getVisibility());
        assertEquals(20, shown(c));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) c.findViewById(R.id.chat_main_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        assertEquals(30, shown(c));
    }

    @Test
    public void aGroupChatSendsTextVoiceAndPicturesAndShowsTheAnnouncement() {
        loginAs("13800000001", "123456");
        ChatView c = chat("1000005", true);
        View root = c.getWindow().getDecorView();
        assertEquals(View.VISIBLE, c.findViewById(R.id.group_announcement_layout).getVisibility());
        assertEquals("周六早上八点集合", text(root, R.id.group_announcement_content));
        // Baseline count, so each send below is checked as exactly one added item, whatever
        // history the group already has.
        int before = shown(c);

        ((TextView) c.findViewById(R.id.chat_input_frame)).setText("大家好");
        click(c.findViewById(R.id.chat_bottom_send));
        // The text reaches the tribe, the input is cleared and the list grows by one.
        assertEquals("大家好", lastTribeMessage(1000005));
        assertEquals("", text(root, R.id.chat_input_frame));
        assertEquals(before + 1, shown(c));

        // The face panel opens, and opening the more menu hides it and shows the menu grid.
        click(c.findViewById(R.id.chat_face));
        assertEquals(View.VISIBLE, c.findViewById(R.id.facelayout).getVisibility());
        click(c.findViewById(R.id.chat_more));
        assertEquals(View.GONE, c.findViewById(R.id.facelayout).getVisibility());
        GridView menu = (GridView) c.findViewById(R.id.menu_gv);
        assertEquals(View.VISIBLE, c.findViewById(R.id.gv_ll).getVisibility());
        // Menu item 0 starts an ACTION_GET_CONTENT pick; feeding back a content Uri as the result
        // adds the picture as the second item.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        Intent pick = started(c);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1")));
        settle();
        assertEquals(before + 2, shown(c));

        // Voice mode hides the text field and shows the record button.
        click(c.findViewById(R.id.chat_bottom_voice));
        View recorder = c.findViewById(R.id.chat_btn_recorder);
        assertEquals(View.VISIBLE, recorder.getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.chat_input_frame).getVisibility());
        // One press at (5,5) held 1500 ms by event time: down at t, up at t + 1500. After
        // settling, it adds the third item.
        long t = SystemClock.uptimeMillis();
        recorder.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        recorder.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        assertEquals(before + 3, shown(c));
        // Going back to text mode shows the input again.
        click(c.findViewById(R.id.chat_bottom_type));
        assertEquals(View.VISIBLE, c.findViewById(R.id.chat_input_frame).getVisibility());

        // The announcement bar opens GroupAnnouncementActivity, and the second nav action opens
        // GroupDetailActivity with the tribe id under chatterid.
        click(c.findViewById(R.id.group_announcement_layout));
        assertEquals(GroupAnnouncementActivity.class.getName(), started(c).getComponent().getClassName());
        click(c.findViewById(R.id.navi_action_second));
        Intent detail = started(c);
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1000005", detail.getStringExtra("chatterid"));
        // Closing the announcement hides its bar for this screen.
        click(c.findViewById(R.id.group_announcement_close));
        assertEquals(View.GONE, c.findViewById(R.id.group_announcement_layout).getVisibility());
    }

    /** The more grid's 红包, the form filled with 10 in two shares and sent to the pay window. */
    static RedPackSendActivity sendRedPack(ChatView c) {
        // The more menu is opened again each time; item 1 starts the red packet form, which is
        // built from that intent so its extras can be read.
        click(c.findViewById(R.id.chat_more));
        GridView menu = (GridView) c.findViewById(R.id.menu_gv);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        RedPackSendActivity form = open(RedPackSendActivity.class, started(c));
        ((EditText) form.findViewById(R.id.money)).setText("10");
        ((EditText) form.findViewById(R.id.num)).setText("2");
        // to_pay brings up the payment dialog; callers click pay_online or pay_wallet in
        // ShadowDialog.getLatestDialog().
        click(form.findViewById(R.id.to_pay));
        return form;
    }

    /** Hands the form's result back to the chat, as the system does when the form closes. */
    static void back(ChatView c, Activity form) {
        // Uses the form's own intent as the request and the code and data it set, so call it after
        // the form has finished or set its result.
        shadowOf(c).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
    }

    /** The group chat as this member sees it. */
    ChatView groupAs(String phone, String password) {
        // Logging in first makes the chat open as this member.
        loginAs(phone, password);
        return chat("1000005", true);
    }

    /**
     * Holder of the last adapter position; it is null unless that row has been laid out.
     */
    static View newest(ChatView c) {
        return ((RecyclerView) c.findViewById(R.id.chat_main_recyclerView)).findViewHolderForAdapterPosition(shown(c) - 1).itemView;
    }

    /**
     * Treats the newest row's item view itself as a TextView.
     */
    static String newestText(ChatView c) {
        return ((TextView) newest(c)).getText().toString();
    }

    /** The chat that openNewest opened the packet from. */
    ChatView from;

    /**
     * Signed in as another member: the group chat's newest message tapped, the packet opened, and
     * the screen's result handed back to the chat.
     */
    RedPackOpenActivity openNewest(String phone, String password) {
        // Replaces from with this member's chat, so later newestText(from) calls read the most
        // recent opener's screen.
        from = groupAs(phone, password);
        // Tapping the newest row starts the open screen. The open button claims a share, and back
        // returns the screen's result to the chat.
        click(newest(from));
        RedPackOpenActivity open = open(RedPackOpenActivity.class, started(from));
        click(open.findViewById(R.id.open));
        back(from, open);
        return open;
    }

    @Test
    public void aRedPacketPaidFromTheWalletGoesIntoTheGroupAndEachMemberOpensItOnceUntilNoneIsLeft() {
        // Gives user 3 the phone 13800000003 so the later logins can reach them.
        server.state.user(3).put("phone", "13800000003");
        // Wallet balances in this state are keyed by user id and read throughout the test.
        UserEndpoints.UserState u = UserEndpoints.of(server);
        loginAs("13800000001", "123456");
        ChatView c = chat("1000005", true);
        int before = shown(c);
        RedPackSendActivity form = sendRedPack(c);
        // The form is told type "1" with the tribe id as typeValue.
        assertEquals("1", form.getIntent().getStringExtra("type"));
        assertEquals("1000005", form.getIntent().getStringExtra("typeValue"));
        // An online payment does not complete here: a toast reports it, the form is finished by
        // hand, and the chat gains no message.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_online));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        form.finish();
        back(c, form);
        assertEquals(before, shown(c));

        form = sendRedPack(c);
        // A wallet payment finishes the form on its own; the packet posts as one message, and the
        // sender's balance ends at 90 after paying 10.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_wallet));
        assertTrue(form.isFinishing());
        back(c, form);
        assertEquals(before + 1, shown(c));
        assertEquals("[红包]恭喜发财，大吉大利", lastTribeMessage(1000005));
        assertEquals(0, new BigDecimal("90").compareTo(u.wallets.get(1)));

        // User 2 opens first and gets RESULT_OK, a follow-up url containing redpacket?id=, and the
        // packet row marked as received in their chat.
        RedPackOpenActivity b = openNewest("13800000002", "abc123");
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertTrue(started(b).getStringExtra("url").contains("redpacket?id="));
        assertTrue(newestText(from).endsWith("大吉大利 已领取"));
        // Before opening, user 3's chat still shows the packet without the received mark.
        assertTrue(newestText(groupAs("13800000003", "654321")).endsWith("大吉大利"));
        assertEquals(Activity.RESULT_OK, shadowOf(openNewest("13800000003", "654321")).getResultCode());
        assertTrue(newestText(from).endsWith("大吉大利 已领取"));
        // The split between the two shares is not fixed, so only bounds and the sum are checked:
        // 2's balance above 5, 3's above 0, and 15 together.
        assertTrue(u.wallets.get(2).compareTo(new BigDecimal("5")) > 0 && u.wallets.get(3).signum() > 0);
        assertEquals(0, new BigDecimal("15").compareTo(u.wallets.get(2).add(u.wallets.get(3))));
        // A second open by the same member returns RESULT_CANCELED and leaves the sum at 15.
        RedPackOpenActivity again = openNewest("13800000003", "654321");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertEquals(0, new BigDecimal("15").compareTo(u.wallets.get(2).add(u.wallets.get(3))));

        // The sender comes last, with both shares gone: the open screen stays up and shows the 手慢了
        // message instead of finishing.
        RedPackOpenActivity late = openNewest("13800000001", "123456");
        assertFalse(late.isFinishing());
        assertEquals("手慢了，红包派完了", text(late.getWindow().getDecorView(), R.id.des));
    }
}
