package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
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
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChatViewTest extends ChatTestBase {

    static final IWxCallback IGNORE = new IWxCallback() {
        public void onSuccess(Object... result) {
        }

        public void onProgress(int progress) {
        }

        public void onError(int code, String info) {
        }
    };

    ChatView chat(String id, boolean group) {
        return open(ChatView.class, new Intent().putExtra("id", id).putExtra("group", group).putExtra("name", "聊天"));
    }

    static int shown(ChatView c) {
        return ((RecyclerView) c.findViewById(R.id.chat_main_recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void historyPagesUnreadAndMentionJumps() {
        YWConversation fromWang = new YWIMCore("3").getConversationService().getContactConversation("1");
        for (int i = 0; i < 30; i++) {
            fromWang.sendMessage(new YWMessage(YWMessage.SUB_TYPE_TEXT, i == 5 ? "@小明 看这里" : "第" + i + "条"), IGNORE);
        }
        loginAs("13800000001", "123456");
        ChatView c = chat("3", false);
        assertEquals(View.GONE, c.findViewById(R.id.navi_action_second).getVisibility());
        assertEquals(30, shown(c));
        assertEquals("30条新消息", text(c.getWindow().getDecorView(), R.id.chat_message_tv));
        click(c.findViewById(R.id.chat_message));
        assertEquals(View.GONE, c.findViewById(R.id.chat_message).getVisibility());
        assertEquals("3@了你", text(c.getWindow().getDecorView(), R.id.at_user));
        click(c.findViewById(R.id.at_msg));
        assertEquals(View.GONE, c.findViewById(R.id.at_msg).getVisibility());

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
        int before = shown(c);

        ((TextView) c.findViewById(R.id.chat_input_frame)).setText("大家好");
        click(c.findViewById(R.id.chat_bottom_send));
        assertEquals("大家好", lastTribeMessage(1000005));
        assertEquals("", text(root, R.id.chat_input_frame));
        assertEquals(before + 1, shown(c));

        click(c.findViewById(R.id.chat_face));
        assertEquals(View.VISIBLE, c.findViewById(R.id.facelayout).getVisibility());
        click(c.findViewById(R.id.chat_more));
        assertEquals(View.GONE, c.findViewById(R.id.facelayout).getVisibility());
        GridView menu = (GridView) c.findViewById(R.id.menu_gv);
        assertEquals(View.VISIBLE, c.findViewById(R.id.gv_ll).getVisibility());
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        Intent pick = started(c);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1")));
        settle();
        assertEquals(before + 2, shown(c));

        click(c.findViewById(R.id.chat_bottom_voice));
        View recorder = c.findViewById(R.id.chat_btn_recorder);
        assertEquals(View.VISIBLE, recorder.getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.chat_input_frame).getVisibility());
        long t = SystemClock.uptimeMillis();
        recorder.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        recorder.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        assertEquals(before + 3, shown(c));
        click(c.findViewById(R.id.chat_bottom_type));
        assertEquals(View.VISIBLE, c.findViewById(R.id.chat_input_frame).getVisibility());

        click(c.findViewById(R.id.group_announcement_layout));
        assertEquals(GroupAnnouncementActivity.class.getName(), started(c).getComponent().getClassName());
        click(c.findViewById(R.id.navi_action_second));
        Intent detail = started(c);
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1000005", detail.getStringExtra("chatterid"));
        click(c.findViewById(R.id.group_announcement_close));
        assertEquals(View.GONE, c.findViewById(R.id.group_announcement_layout).getVisibility());
    }
}
