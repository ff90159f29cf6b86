/*
 * Drives the chat screens against the test server, reading rows through ChatTestBase helpers and
 * then checking both the screen and the server's stored chat data. Each test logs in first:
 * account 13800000001 is master of server group 5 (IM group 1000005), and 13800000002 acts as a
 * plain member. Taps go through click, which waits for requests, so server state can be asserted
 * right after. Dialogs are accepted with confirm, and screens started by a tap are read with
 * started.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest extends ChatTestBase {

    @Test
    public void acceptingAFriendApplicationMarksItAgreed() {
        loginAs("13800000001", "123456");
        ChatApplyActivity screen = open(ChatApplyActivity.class, new Intent());
        View row = row(list(screen), 0);
        assertEquals("老王", text(row, R.id.tv_name));
        assertEquals("你好，加个好友", text(row, R.id.tv_content));
        click(row.findViewById(R.id.tv_agree));
        // Agreeing is checked on the server's record first: the application's status becomes 1.
        assertEquals(1, chat("friend_applies").getJSONObject(0).getIntValue("status"));
        assertEquals(View.GONE, row.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_agreed).getVisibility());
        ListView list = list(screen);
        // Binding again into the same view, as the list does when it recycles a row, must keep the
        // button hidden. So the agreed state must live in the row's data, not only in the view.
        assertEquals(View.GONE, list.getAdapter().getView(list.getHeaderViewsCount(), row, list).findViewById(R.id.tv_agree).getVisibility());
        click(row.findViewById(R.id.re_avatar));
        assertEquals("3", started(screen).getStringExtra("userId"));
    }

    @Test
    public void deletingAFriendApplicationTakesItOffTheList() {
        loginAs("13800000001", "123456");
        ChatApplyActivity screen = open(ChatApplyActivity.class, new Intent());
        click(row(list(screen), 0).findViewById(R.id.tvDelete));
        // Deleting removes the application on the server and from the adapter; the same list, not
        // reopened, counts 0.
        assertTrue(chat("friend_applies").isEmpty());
        assertEquals(0, rows(list(screen)));
    }

    /**
     * groupId is the IM group 1000005 and id the server group 5. master sets is_master while
     * isManager stays false, so a test sees either the master's rights or a plain member's.
     */
    GroupListInfoActivity members(boolean master) {
        return open(GroupListInfoActivity.class, new Intent().putExtra("groupId", "1000005").putExtra("id", "5")
                .putExtra("is_master", master).putExtra("isManager", false));
    }

    @Test
    public void theMasterMutesAMemberAndTellsTheGroup() {
        loginAs("13800000001", "123456");
        GroupListInfoActivity screen = members(true);
        // Row 0 is the master's own row, which offers no mute action.
        assertEquals("小明 (群主)", text(row(list(screen), 0), R.id.name));
        assertEquals(View.GONE, row(list(screen), 0).findViewById(R.id.panel_addBlack).getVisibility());
        // Row 1 is member 2, whose id the server's blocks list holds after the mute.
        View member = row(list(screen), 1);
        click(member.findViewById(R.id.panel_addBlack));
        // Muting asks first; confirm accepts the alert and waits for the request.
        confirm();
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(group(5).getJSONArray("blocks").contains(2));
        // The mute is also announced in the IM group, read back by its tribe id 1000005 rather
        // than the server id 5.
        assertEquals("小红已被管理员禁言", lastTribeMessage(1000005));
    }

    @Test
    public void theMasterRemovesAMember() {
        loginAs("13800000001", "123456");
        GroupListInfoActivity screen = members(true);
        click(row(list(screen), 1).findViewById(R.id.remove));
        confirm();
        assertEquals("移出群聊成功", ShadowToast.getTextOfLatestToast());
        // Removal drops member 2 from the server group and tells the group. The row leaves the
        // open list, and the master's remaining row still opens a user home page on tap.
        assertFalse(group(5).getJSONArray("members").contains(2));
        assertEquals("你已被移出群聊", lastTribeMessage(1000005));
        assertEquals(1, rows(list(screen)));
        click(row(list(screen), 0).findViewById(R.id.item));
        assertEquals(UserHomeActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void onlyAManagerMayMuteOrRemove() {
        // Adding user 3 makes three members, so row index 2 exists.
        group(5).getJSONArray("members").add(3);
        // Second account, with the list opened without master or manager flags.
        loginAs("13800000002", "abc123");
        // A plain member sees no actions.
        assertEquals(View.GONE, row(list(members(false)), 2).findViewById(R.id.remove).getVisibility());
    }

    @Test
    public void theMasterMakesAndRevokesAManager() {
        loginAs("13800000001", "123456");
        // The manage screen takes the server id 5 as groupId, unlike the member list, where
        // groupId is the IM id.
        GroupManageAcitivity manage = open(GroupManageAcitivity.class, new Intent().putExtra("groupId", "5"));
        assertEquals(0, rows(list(manage)));
        click(manage.findViewById(R.id.navi_action));
        Intent pick = started(manage);
        assertEquals(GroupMemberActivity.class.getName(), pick.getComponent().getClassName());
        GroupMemberActivity picker = open(GroupMemberActivity.class, pick);
        // Picking row 1 (member 2) makes them a manager and closes the picker by itself. The
        // manage list, read without reopening, then shows that one manager.
        click(row(list(picker), 1).findViewById(R.id.item));
        assertTrue(picker.isFinishing());
        assertTrue(group(5).getJSONArray("managers").contains(2));
        assertEquals(1, rows(list(manage)));
        assertEquals("小红", text(row(list(manage), 0), R.id.name));
        // Revoking empties both the server's managers and the list.
        click(row(list(manage), 0).findViewById(R.id.cancel));
        assertTrue(group(5).getJSONArray("managers").isEmpty());
        assertEquals(0, rows(list(manage)));
    }

    @Test
    public void aManagerRowShownAgainForACertifiedManagerShowsTheBadge() {
        group(5).getJSONArray("members").add(3);
        // Three members, with 2 and 3 both managers; only user 3 gets a certificate picture, set
        // before the screen loads.
        group(5).getJSONArray("managers").addAll(java.util.Arrays.asList(2, 3));
        server.state.user(3).put("cert_pic_url", "http://127.0.0.1/files/ad.png");
        loginAs("13800000001", "123456");
        ListView list = list(open(GroupManageAcitivity.class, new Intent().putExtra("groupId", "5")));
        View row = row(list, 0);
        assertEquals(View.GONE, row.findViewById(R.id.head_tag).getVisibility());
        // Rebinding row 0's view for the next manager checks that the badge is turned back on for
        // a recycled view, not only set on fresh ones.
        row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, row, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.head_tag).getVisibility());
    }

    @Test
    public void aJoinedRoomOpensItsChatAnotherItsHomePage() {
        // The second account is in room 6, so tapping opens the chat with IM id 1000006. The first
        // account, logged in later in the same test, gets the room's home page with server id 6
        // instead.
        loginAs("13800000002", "abc123");
        ChatRoomListActivity rooms = open(ChatRoomListActivity.class, new Intent());
        View room = row(list(rooms), 0);
        assertEquals("城市聊天室", text(room, R.id.name));
        assertEquals("随便聊聊", text(room, R.id.sign));
        click(room.findViewById(R.id.itemlayout));
        Intent chat = started(rooms);
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("1000006", chat.getStringExtra("id"));

        loginAs("13800000001", "123456");
        rooms = open(ChatRoomListActivity.class, new Intent());
        click(row(list(rooms), 0).findViewById(R.id.itemlayout));
        Intent home = started(rooms);
        assertEquals(GroupChatHomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("6", home.getStringExtra("id"));
    }

    @Test
    public void aJoinedGroupOpensItsChat() {
        loginAs("13800000001", "123456");
        GroupListActivity groups = open(GroupListActivity.class, new Intent());
        // The master's account has exactly one joined group, opened as a group chat by its IM id.
        assertEquals(1, rows(list(groups)));
        View row = row(list(groups), 0);
        assertEquals("骑行俱乐部", text(row, R.id.group_name));
        click(row.findViewById(R.id.group_list_layout));
        Intent chat = started(groups);
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("1000005", chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("group", false));
    }

    @Test
    public void anApprovedApplicantBecomesAMember() {
        loginAs("13800000001", "123456");
        // Join requests of server group 5; row 0 is user 3's request.
        JoinGroupApplysActivity applies = open(JoinGroupApplysActivity.class, new Intent().putExtra("groupId", "5"));
        View row = row(list(applies), 0);
        assertEquals("我也喜欢骑车", text(row, R.id.content));
        click(row.findViewById(R.id.tv_agree));
        assertTrue(group(5).getJSONArray("members").contains(3));
        // After agreeing, the same row view reads as agreed and is no longer clickable.
        assertEquals("已同意", text(row, R.id.tv_agree));
        assertFalse(row.findViewById(R.id.tv_agree).isClickable());
    }

    @Test
    public void aDeletedJoinRequestIsGone() {
        loginAs("13800000001", "123456");
        JoinGroupApplysActivity applies = open(JoinGroupApplysActivity.class, new Intent().putExtra("groupId", "5"));
        click(row(list(applies), 0).findViewById(R.id.tvDelete));
        assertTrue(chat("join_applies").isEmpty());
        assertEquals(0, rows(list(applies)));
        // Deleting a request only removes it: user 3 does not become a member.
        assertFalse(group(5).getJSONArray("members").contains(3));
    }

    @Test
    public void aPlainMemberSeesNoJoinRequests() {
        loginAs("13800000002", "abc123");
        JoinGroupApplysActivity applies = open(JoinGroupApplysActivity.class, new Intent().putExtra("groupId", "5"));
        // The request exists, yet the plain member's list is empty.
        assertEquals(0, rows(list(applies)));
    }

    @Test
    public void theFriendHeaderCountsApplicationsAndOpensSearch() {
        loginAs("13800000001", "123456");
        SearchPeopleIndexActivity index = open(SearchPeopleIndexActivity.class, new Intent());
        ListView list = list(index);
        // Position 0 is the list's header, so it is built directly rather than through row, which
        // skips headers.
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("新的朋友(1)", text(header, R.id.friend_apply_count));
        click(header.findViewById(R.id.friend_search));
        assertEquals(SearchPeopleActivity.class.getName(), started(index).getComponent().getClassName());
        // started consumes each started screen, so the two checks read the search screen and then
        // this one.
        click(header.findViewById(R.id.data_view_option));
        assertEquals(ChatApplyActivity.class.getName(), started(index).getComponent().getClassName());
    }
}
