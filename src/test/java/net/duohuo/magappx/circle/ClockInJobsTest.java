/*
 * Opens clock-in post 301 afresh before each test, signed in as user 1, and exercises its detail
 * screen: the applaud bar, comment rows, following the author, copying, the more menu and the link
 * to the circle's clock-in list. Checks read the post's stored JSON through card(), so changes the
 * screen sends are seen in the server's own record; follow state comes from ChatEndpoints instead.
 * head() builds the list header again on each call, so it reflects the data as it is at that
 * moment.
 */
package net.duohuo.magappx.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import forumserver.ChatEndpoints;
import forumserver.CircleEndpoints;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A clock-in post's detail screen and its circle's list of them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClockInJobsTest extends ServerTestBase {

    /**
     * Both fields are set by openPost, which one test calls a second time after editing the post.
     */
    ClockInContentDetailActivity a;
    ListView list;

    @Before
    public void openPost() {
        loginAs("13800000001", "123456");
        MagBaseActivity from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        UrlSchemeProxy.punchCardContentView(from).id("301").go();
        a = Robolectric.buildActivity(ClockInContentDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        // The comment list; its outer adapter has the post header at position 0.
        list = a.findViewById(R.id.listview);
    }

    View head() {
        // Position 0 of the outer adapter is the header with the post text, the applauds line and
        // the follow button.
        return ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list);
    }

    static JSONObject card() {
        // Returns the server's record for post 301, the same object a test edits before reopening
        // the post.
        return CircleEndpoints.of(server).punchCards.get("301");
    }

    @Test
    public void barApplaudsThePostAndTakesItBack() {
        View applaud = a.findViewById(R.id.comment_bar).findViewById(R.id.applauds_icon);
        // Lets a second of main-looper time pass before each tap on the applaud icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(applaud);
        // likers holds user ids, and 1 is the signed-in user.
        assertTrue(card().getJSONArray("likers").contains(1));
        TextView applauds = head().findViewById(R.id.applauds);
        assertEquals(View.VISIBLE, applauds.getVisibility());
        // The header's applauds line now names the applauding user.
        assertTrue(applauds.getText().toString().contains("小明"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(applaud);
        // The second tap takes the like back, so likers empties and the line hides.
        assertTrue(card().getJSONArray("likers").isEmpty());
        assertEquals(View.GONE, head().findViewById(R.id.applauds).getVisibility());
    }

    @Test
    public void commentRowTakesAReplyAndALike() {
        // Row 0 of the paging adapter is the first comment.
        View row = CircleJobsTest.adapterOf(list).getView(0, null, list);
        click(row.findViewById(R.id.item_view));
        // Tapping a comment opens the reply popup as its own activity.
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentPopWindow.class.getName(), it.getComponent().getClassName());
        CommentPopWindow pop = Robolectric.buildActivity(CommentPopWindow.class, it).setup().get();
        ((EditText) pop.findViewById(R.id.contentV)).setText("明天继续");
        click(pop.findViewById(R.id.send));
        JSONArray comments = card().getJSONArray("comments");
        // The reply is appended as the last entry in the post's comments.
        assertEquals("明天继续", comments.getJSONObject(comments.size() - 1).getString("content"));

        // The like icon on this row likes comment 0, not the post.
        click(row.findViewById(R.id.applauds_icon));
        assertTrue(comments.getJSONObject(0).getJSONArray("likers").contains(1));

        // The second account replies, so the stored reply_info names the quoted author rather than
        // the writer.
        loginAs("13800000002", "abc123");
        click(row.findViewById(R.id.item_view));
        pop = Robolectric.buildActivity(CommentPopWindow.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) pop.findViewById(R.id.contentV)).setText("一起跑");
        click(pop.findViewById(R.id.send));
        assertEquals("小明", comments.getJSONObject(comments.size() - 1).getString("reply_info"));
        // The last adapter row is the new reply, which shows the quoted author, a full-width colon
        // and the quoted text.
        View quoted = CircleJobsTest.adapterOf(list).getView(CircleJobsTest.adapterOf(list).getCount() - 1, null, list);
        assertEquals("小明：加油！", ((TextView) quoted.findViewById(R.id.reply_info)).getText().toString());
    }

    @Test
    public void unfollowTheAuthorAfterConfirmThenFollowAgain() {
        TextView follow = head().findViewById(R.id.attention);
        // ChatEndpoints.follow returns null when user 1 does not follow user 2, the post's author.
        JSONArray follows = ChatEndpoints.data(server.state).getJSONArray("follows");
        assertEquals("已关注", follow.getText().toString());
        // Unfollowing asks for confirmation; following again does not.
        click(follow);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(ChatEndpoints.follow(follows, 1, 2) == null);
        assertEquals("关注TA", follow.getText().toString());
        click(follow);
        assertTrue(ChatEndpoints.follow(follows, 1, 2) != null);
        assertEquals("已关注", follow.getText().toString());
    }

    @Test
    public void longPressCopiesTheTextAndCircleLineOpensItsClockIns() {
        // A long press shows a popup window, and clicking its content view copies the post text.
        head().findViewById(R.id.content).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("今天跑了五公里，天气很好", cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The circle line opens the clock-ins of circle 2, passed as the circle_id extra.
        click(head().findViewById(R.id.circle_line));
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(ClockinActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("2", it.getStringExtra("circle_id"));
    }

    /** A post whose author's account is gone still opens, with its text and no one to follow. */
    @Test
    public void postWhoseAuthorIsGoneStillOpens() {
        // The test treats user 99 as an account that no longer exists, and it runs openPost again
        // so the screen is rebuilt with that author.
        card().put("user_id", 99);
        openPost();
        assertEquals("今天跑了五公里，天气很好", ((TextView) head().findViewById(R.id.content)).getText().toString());
        // With no author to follow, the follow button is hidden.
        assertEquals(View.GONE, head().findViewById(R.id.attention).getVisibility());
    }

    @Test
    public void moreMenuReportsThePost() {
        // navi_action opens an action sheet whose first item is refresh.
        click(a.findViewById(R.id.navi_action));
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("刷新", ((TextView) box.getChildAt(0)).getText().toString());
        // Item 1 opens a second sheet, read again from the latest dialog, whose item 0 sends the
        // report.
        CircleJobsTest.sheetItem(1);
        CircleJobsTest.sheetItem(0);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** The circle line opens the circle's clock-in posts, newest first; a row opens its post or its comments. */
    @Test
    public void circleClockInsOpenThePostAndReportIt() {
        click(head().findViewById(R.id.circle_line));
        ClockinActivity clockIns = open(ClockinActivity.class, shadowOf(a).getNextStartedActivity());
        ListView rows = clockIns.findViewById(R.id.listview);
        // Circle 2 is expected to hold two clock-in posts.
        assertEquals(2, CircleJobsTest.adapterOf(rows).getCount());
        // Row 0's comment_more view opens comment 3201 by its comment_id.
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.comment_more));
        assertEquals("3201", shadowOf(clockIns).getNextStartedActivity().getStringExtra("comment_id"));
        // Row 1 is post 301, whose first comment shows as author and text.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("小明：加油！", ((TextView) row.findViewById(R.id.first_comment)).getText().toString());
        // Tapping the content opens the detail screen for id 301.
        click(row.findViewById(R.id.content));
        assertEquals("301", shadowOf(clockIns).getNextStartedActivity().getStringExtra("id"));
        // The more button opens a sheet whose item 0 reports the post.
        click(row.findViewById(R.id.more));
        CircleJobsTest.sheetItem(0);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }
}
