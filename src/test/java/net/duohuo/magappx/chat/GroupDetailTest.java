/*
 * Checks the group detail screen, opened with a chatterid extra, first as the owner and then as a
 * plain member. The screen carries two ids: the chat id 1000005 and the group record id 5. Each
 * intent is checked for which of the two it receives. Other tests cover the mute and pin settings
 * across reopenings, an announcement event that becomes the screen's result, dissolving and
 * quitting the group, and a chatterid that is not a number.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest extends ChatTestBase {

    /**
     * Passes the id as a string, so a value that is not a number can reach the screen.
     */
    GroupDetailActivity detail(String chatterid) {
        return open(GroupDetailActivity.class, new Intent().putExtra("chatterid", chatterid));
    }

    @Test
    public void theMasterSeesTheGroupAndEveryEntryOpensWithTheRightIds() {
        loginAs("13800000001", "123456");
        GroupDetailActivity d = detail("1000005");
        assertEquals("周六早上八点集合", text(d.getWindow().getDecorView(), R.id.group_announcement));
        // The owner sees 2 members, the dissolve label, 1 pending join request and the manage
        // entry.
        assertEquals("2", text(d.getWindow().getDecorView(), R.id.group_members));
        assertEquals("解散该群", text(d.getWindow().getDecorView(), R.id.dissolution_group));
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.add_group_number));
        assertEquals(View.VISIBLE, d.findViewById(R.id.group_manage).getVisibility());

        // The member list gets the chat id as groupId, the record id 5 as id, and is_master true
        // for the owner.
        click(d.findViewById(R.id.group_member_layout));
        Intent members = started(d);
        assertEquals(GroupListInfoActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("1000005", members.getStringExtra("groupId"));
        assertEquals("5", members.getStringExtra("id"));
        assertTrue(members.getBooleanExtra("is_master", false));
        click(d.findViewById(R.id.group_announcement_layout));
        assertEquals(GroupAnnouncementActivity.class.getName(), started(d).getComponent().getClassName());
        click(d.findViewById(R.id.group_qr_code));
        Intent qr = started(d);
        assertEquals(GroupQRcodeActivity.class.getName(), qr.getComponent().getClassName());
        // The QR url is the server url, then /qrcode/, then the chat id.
        assertEquals(server.url() + "/qrcode/1000005", qr.getStringExtra("qrcode_url"));
        // Opening the join requests hides the pending count, and the requests screen gets the
        // record id 5.
        click(d.findViewById(R.id.group_dispose));
        assertEquals(View.GONE, d.findViewById(R.id.add_group_number).getVisibility());
        Intent applies = started(d);
        assertEquals(JoinGroupApplysActivity.class.getName(), applies.getComponent().getClassName());
        assertEquals("5", applies.getStringExtra("groupId"));
        // Report opens an edit screen whose JSON names the record id 5 as toUserId; saving a
        // reason finishes that screen.
        click(d.findViewById(R.id.group_report));
        Intent report = started(d);
        assertEquals(SimpleEditActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("commonJsonStr").contains("\"toUserId\":\"5\""));
        SimpleEditActivity reason = open(SimpleEditActivity.class, report);
        ((EditText) reason.findViewById(R.id.edit)).setText("发广告");
        click(reason.findViewById(R.id.save));
        assertTrue(reason.isFinishing());
        // Manage gets the chat id under longGroupId.
        click(d.findViewById(R.id.group_manage));
        Intent manage = started(d);
        assertEquals(GroupManageAcitivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("1000005", manage.getStringExtra("longGroupId"));
    }

    @Test
    public void muteAndPinAreKeptForTheGroup() {
        loginAs("13800000001", "123456");
        GroupDetailActivity d = detail("1000005");
        // Mute sets the stored notify flag for this chat id to false, and pin marks the tribe
        // conversation as top.
        click(d.findViewById(R.id.group_notify_tb));
        click(d.findViewById(R.id.group_top_chat));
        assertFalse(Ioc.get(SharedPreferencesUtil.class).groupNotify("1000005"));
        assertTrue(AlichatHelper.getInstance().getImCore().getConversationService().getTribeConversation(1000005).isTop());
        // A new screen reads both settings back into the toggles, and unpinning clears top again.
        d = detail("1000005");
        assertFalse(((CompoundButton) d.findViewById(R.id.group_notify_tb)).isChecked());
        assertTrue(((CompoundButton) d.findViewById(R.id.group_top_chat)).isChecked());
        click(d.findViewById(R.id.group_top_chat));
        assertFalse(AlichatHelper.getInstance().getImCore().getConversationService().getTribeConversation(1000005).isTop());
    }

    @Test
    public void aNewAnnouncementGoesBackToTheChat() {
        loginAs("13800000001", "123456");
        GroupDetailActivity d = detail("1000005");
        // The announcement event makes the detail screen finish with RESULT_OK and the new text
        // under announcement.
        Ioc.get(EventBus.class).fireEvent("announcementSend", "今晚改到七点");
        settle();
        assertTrue(d.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals("今晚改到七点", shadowOf(d).getResultIntent().getStringExtra("announcement"));
    }

    @Test
    public void aDismissedGroupIsGone() {
        loginAs("13800000001", "123456");
        GroupDetailActivity d = detail("1000005");
        // After the confirm, dissolving shows a toast, finishes the screen, removes group record 5
        // and leaves the group list empty.
        click(d.findViewById(R.id.dissolution_group));
        confirm();
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
        assertNull(group(5));
        assertEquals(0, rows(list(open(net.duohuo.magappx.chat.activity.group.GroupListActivity.class, new Intent()))));
    }

    @Test
    public void aMemberQuitsButCannotManage() {
        loginAs("13800000002", "abc123");
        GroupDetailActivity d = detail("1000005");
        // A member sees the quit label and no manage or request entries; quitting removes user 2
        // from the members and keeps owner 1.
        assertEquals("退出群聊", text(d.getWindow().getDecorView(), R.id.dissolution_group));
        assertEquals(View.GONE, d.findViewById(R.id.group_manage).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.group_dispose).getVisibility());
        click(d.findViewById(R.id.dissolution_group));
        confirm();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(group(5).getJSONArray("members").contains(2));
        assertTrue(group(5).getJSONArray("members").contains(1));
    }

    @Test
    public void aBadGroupIdClosesTheScreen() {
        loginAs("13800000001", "123456");
        // A chatterid that is not a number gives a toast and closes the screen.
        GroupDetailActivity d = detail("not-a-number");
        assertEquals("参数有误", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
    }

    /**
     * Looks up a ListView by id on the given screen.
     */
    static android.widget.ListView list(Activity a, int id) {
        return (android.widget.ListView) a.findViewById(id);
    }
}
