/*
 * Runs the signed-in user's own screens against the server and checks what each shows, starts and
 * stores. Most tests sign in as user 1 and open a screen with an empty or small Intent. They
 * change the server's state or fire an EventBus event and then check that the screen reloads.
 * Clicks are followed through the next started activity, chooser picks and confirmation dialogs,
 * and results are handed back with receiveResult. The list helpers skip header and footer views so
 * that positions and counts refer to data rows only.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import forumserver.ChatEndpoints;
import forumserver.UserEndpoints;

import java.util.Set;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's own pages run from their screens against the stand-in server: my page, a user's home,
 * the friend timeline, my posts and replies, drafts and profile fields.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest extends ServerTestBase {

    private static View row(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        // Adapter positions include header views, so the header count is added to reach data row
        // position.
        return adapter.getView(position + list.getHeaderViewsCount(), null, list);
    }

    private static int rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Counts data rows only: with one header, one footer and four entries getCount is 6 and
        // this returns 4.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void myPageShowsMyCenterReloadsOnEventsAndOpensScorePage() {
        loginAs("13800000001", "123456");
        UserInfoActivity activity = open(UserInfoActivity.class, new Intent());
        assertEquals("小明", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        // Changing the server's copy alone does not touch the screen; the change_sign event makes
        // the page reload and show the new signature.
        server.state.user(1).put("sign", "新签名");
        Ioc.get(EventBus.class).fireEvent("change_sign");
        settle();
        assertEquals("新签名", ((TextView) activity.findViewById(R.id.signature)).getText().toString());
        activity.findViewById(R.id.coin_layout).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The score page opens in the common web screen with the signed-in user's id in the url.
        assertTrue(web.getStringExtra("url").endsWith("scoreview?user_id=1"));
        click(activity.findViewById(R.id.level_layout));
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("mag/user/v1/user/level"));
        click(activity.findViewById(R.id.sign_layout));
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("mag/addon/v1/sign/signView"));
        click(activity.findViewById(R.id.userlayout));
        assertEquals(UserInformationActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // A loginOut event must finish the page.
        Ioc.get(EventBus.class).fireEvent("loginOut");
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userHomeFollowsAndUnfollowsAndOwnHomeOpensEdit() {
        loginAs("13800000001", "123456");
        UserHomeActivity home = open(UserHomeActivity.class, new Intent().putExtra("userId", "3"));
        // Another user's home shows the follow and chat buttons; one's own home hides them.
        assertEquals(View.VISIBLE, home.attentionChatLayoutV.getVisibility());
        home.findViewById(R.id.attention).performClick();
        settle();
        JSONArray follows = ChatEndpoints.data(server.state).getJSONArray("follows");
        assertTrue(ChatEndpoints.follow(follows, 1, 3) != null);
        assertEquals("已关注", home.attentionTextV.getText().toString());
        // Unfollowing asks first; the follow is gone only after the positive button.
        home.findViewById(R.id.attention).performClick();
        confirm();
        assertNull(ChatEndpoints.follow(follows, 1, 3));
        assertEquals("关注", home.attentionTextV.getText().toString());
        click(home.findViewById(R.id.chat_layout));
        assertEquals("3", shadowOf(home).getNextStartedActivity().getStringExtra("uid"));

        UserHomeActivity mine = open(UserHomeActivity.class, new Intent().putExtra("userId", "1"));
        assertEquals(View.GONE, mine.attentionChatLayoutV.getVisibility());
        mine.editlayoutV.performClick();
        assertEquals(UserInformationActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // On one's own home the first row is content 13; picking "置顶" (pin to top) and confirming
        // sets its top flag on the server.
        click(row(mine, 0).findViewById(R.id.digest));
        pick("置顶");
        confirm();
        assertTrue(UserEndpoints.of(server).contents.get("13").getBooleanValue("top"));
    }

    @Test
    public void friendTimelineLikesOnceAndOpensAuthor() {
        loginAs("13800000001", "123456");
        FriendDynamicActivity timeline = open(FriendDynamicActivity.class, new Intent());
        assertEquals(2, rows(timeline));
        View first = row(timeline, 0);
        assertEquals("周末去哪儿玩", ((TextView) first.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        click(first.findViewById(R.id.applaudbox));
        assertEquals("1", ((TextView) first.findViewById(R.id.applauds_count)).getText().toString());
        @SuppressWarnings("unchecked")
        Set<Integer> likers = (Set<Integer>) UserEndpoints.of(server).contents.get("11").get("likers");
        assertEquals(1, likers.size());
        click(first.findViewById(R.id.applaudbox));
        // With no likes left the count shows the word "赞" instead of 0.
        assertEquals("赞", ((TextView) first.findViewById(R.id.applauds_count)).getText().toString());
        assertTrue(likers.isEmpty());
        click(first.findViewById(R.id.friend_dynamic_box));
        assertTrue(shadowOf(timeline).getNextStartedActivity().getStringExtra("url").endsWith("threadView?tid=501"));
        click(first.findViewById(R.id.head_box));
        Intent home = shadowOf(timeline).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("userId"));
    }

    @Test
    public void aTimelineRowWithoutItsUserOpensNoHome() {
        loginAs("13800000001", "123456");
        FriendDynamicActivity timeline = open(FriendDynamicActivity.class, new Intent());
        // The row is built from JSON that has no user, so tapping its head must start no activity.
        FriendDynamicDataView row = new FriendDynamicDataView(timeline);
        row.setData(JSONObject.parseObject("{\"id\":\"9\",\"type\":\"show\",\"title\":\"路过\"}", FriendDynamicBean.class));
        click(row.getRootView().findViewById(R.id.head_box));
        assertNull(shadowOf(timeline).getNextStartedActivity());
    }

    @Test
    public void myPostsAndMyRepliesShowOnlyMine() {
        loginAs("13800000001", "123456");
        UserForumContentActivity activity = open(UserForumContentActivity.class, new Intent());
        assertEquals(1, rows(activity));
        assertEquals("新人报到", ((TextView) row(activity, 0).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // The copy gets its own tid and its own likers set, so it shares no liker set with content
        // 13; the threadPost event then reloads the list to two rows.
        JSONObject posted = (JSONObject) UserEndpoints.of(server).contents.get("13").clone();
        posted.put("tid", "503");
        posted.put("likers", new java.util.HashSet<Integer>());
        UserEndpoints.of(server).contents.put("14", posted);
        Ioc.get(EventBus.class).fireEvent("threadPost");
        settle();
        assertEquals(2, rows(activity));
        // The right button reads the forum from jump_to_forum and passes its fid 8, not its id 7.
        Ioc.get(net.duohuo.magappx.SiteConfig.class).jump_to_forum = "{\"id\":\"7\",\"fid\":\"8\",\"name\":\"本地生活\"}";
        click(activity.findViewById(R.id.right));
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra("fid"));
        // show_layout switches the list to the user's replies, which hold one row.
        click(activity.findViewById(R.id.show_layout));
        assertEquals(1, rows(activity));
        View reply = row(activity, 0);
        assertEquals("同去同去", ((TextView) reply.findViewById(R.id.reply_content)).getText().toString());
        click(reply.findViewById(R.id.reply_layout));
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }

    @Test
    public void draftBoxListsMyDraftsAndDeletesOnLongPress() {
        loginAs("13800000001", "123456");
        DhDB db = Ioc.get(DhDB.class);
        // One draft belongs to user 1 and one to user 2; only the signed-in user's draft is
        // listed.
        DraftBean mine = new DraftBean();
        mine.userid = "1";
        mine.title = "写了一半";
        mine.link = "magapp://threadPost?fid=2";
        db.save(mine);
        DraftBean other = new DraftBean();
        other.userid = "2";
        other.title = "别人的";
        db.save(other);
        DraftBoxActivity box = open(DraftBoxActivity.class, new Intent());
        ListView list = (ListView) box.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        View draft = list.getAdapter().getView(0, null, list);
        assertEquals("写了一半", ((TextView) draft.findViewById(R.id.content)).getText().toString());
        click(draft.findViewById(R.id.layout));
        assertEquals("2", shadowOf(box).getNextStartedActivity().getStringExtra("fid"));
        // A long press deletes the draft after confirmation; user 2's draft stays in the database,
        // so one remains.
        draft.findViewById(R.id.layout).performLongClick();
        confirm();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(1, db.queryList(DraftBean.class, null).size());
    }

    @Test
    public void profileFieldsAreEditedFromTheirRowsAndReadBackAndRequiredOneCannotBeEmptied() {
        loginAs("13800000001", "123456");
        UserInformationActivity fields = open(UserInformationActivity.class, new Intent());
        ViewGroup items = (ViewGroup) row(fields, 0).findViewById(R.id.items);
        click(items.getChildAt(0).findViewById(R.id.career_type));
        Intent it = shadowOf(fields).getNextStartedActivityForResult().intent;
        assertEquals(SimpleEditActivity.class.getName(), it.getComponent().getClassName());
        // Clicking the first field starts exactly one screen for a result.
        assertNull(shadowOf(fields).getNextStartedActivityForResult());
        // The second field is chosen from a list, and picking "女" (female) saves at once with a
        // success toast.
        click(items.getChildAt(1).findViewById(R.id.career_type));
        pick("女");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("女", server.state.user(1).getString("profile_gender"));
        SimpleEditActivity edit = open(SimpleEditActivity.class, it);
        ((EditText) edit.findViewById(R.id.edit)).setText("王小明");
        edit.findViewById(R.id.save).performClick();
        settle();
        assertTrue(edit.isFinishing());
        // The edit result is handed back by hand so the field group reloads and shows the new real
        // name.
        shadowOf(fields).receiveResult(it, Activity.RESULT_OK, null);
        settle();
        View group = row(fields, 0);
        assertEquals("王小明", ((TextView) group.findViewById(R.id.type_name)).getText().toString());

        // Reopening the same edit screen and saving it empty keeps it open with a toast, and the
        // server keeps the name saved before.
        SimpleEditActivity empty = open(SimpleEditActivity.class, it);
        ((EditText) empty.findViewById(R.id.edit)).setText("");
        empty.findViewById(R.id.save).performClick();
        settle();
        assertFalse(empty.isFinishing());
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("王小明", server.state.user(1).getString("profile_realname"));
    }
}
