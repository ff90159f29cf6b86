/*
 * Covers comment rows and the comment composer against the test server: most row tests open post
 * 5003's page, take its first comment row and act on it, then read the server's comment list. The
 * composer tests build CommentPopWindow directly with a static callback in place, which records
 * what a send passes in the sent field; at-user picks and album results are delivered to the
 * composer by hand. One test follows a clock-in post through CommentActivity. The comment draft
 * cache is emptied before each test, because the composer restores a draft from it.
 */
package net.duohuo.magappx.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import forumserver.CircleEndpoints;
import forumserver.CommonEndpoints;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The comment stack: the rows of a clock-in post's comments, their actions, and the composer. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest extends ServerTestBase {

    /**
     * Set by firstRow; tests read the screens it starts and its list from here.
     */
    ShowDetailActivity host;

    /**
     * Filled by the composer callback with content, picture ids and at-user ids in that order; it
     * stays null until a send reaches the callback.
     */
    String[] sent;

    @Before
    public void login() {
        loginAs("13800000001", "123456");
        // Without this, a draft left by an earlier test would prefill the composer and change what
        // is sent.
        CacheUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), CacheUtils.commentKey, "");
    }

    /** The dynamic post 5003 (its seeded comment 3201 is by user 1) and its first comment row. */
    View firstRow() {
        MagBaseActivity from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        UrlSchemeProxy.showView(from).id("5003").go();
        host = Robolectric.buildActivity(ShowDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        ListView list = host.findViewById(R.id.listview);
        DataPageAdapter adapter = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Row 0 of the unwrapped adapter is the first comment, past the post headers.
        return adapter.getView(0, null, list);
    }

    static java.util.List<JSONObject> comments() {
        return CommonEndpoints.showComments(server, "5003");
    }

    CommentPopWindow composer(Intent it) {
        // The callback is a static field, so each call replaces the one from an earlier window; it
        // is set before the window is built.
        CommentPopWindow.commentCallBack = new CommentPopWindow.CommentCallBack() {
            @Override
            public void onCommentSuccess(String content, String picid, String atUserIdsStr) {
                sent = new String[]{content, picid, atUserIdsStr};
            }
        };
        return Robolectric.buildActivity(CommentPopWindow.class, it).setup().get();
    }

    @Test
    public void rowShowsTheCommentAndItsAuthorDeletesIt() {
        View row = firstRow();
        assertEquals("加油！", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("小明", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The comment is by the logged-in user, so its menu offers 删除; the confirm dialog's
        // positive button carries out the delete.
        click(row.findViewById(R.id.more));
        pick("删除");
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        for (JSONObject c : comments()) {
            assertTrue(c.getIntValue("id") != 3201);
        }
    }

    @Test
    public void replyGoesThroughTheComposerAndIsPosted() {
        View row = firstRow();
        // A tap on the row starts the composer; the reply is sent from that window and lands last
        // on the post.
        click(row.findViewById(R.id.item_view));
        Intent it = shadowOf(host).getNextStartedActivity();
        assertEquals(CommentPopWindow.class.getName(), it.getComponent().getClassName());
        CommentPopWindow pop = Robolectric.buildActivity(CommentPopWindow.class, it).setup().get();
        ((EditText) pop.findViewById(R.id.contentV)).setText("一起跑");
        click(pop.findViewById(R.id.send));
        assertEquals("一起跑", comments().get(comments().size() - 1).getString("content"));
        assertEquals("", CacheUtils.getString(host, CacheUtils.commentKey));
    }

    @Test
    public void aLikeCountsOnceAndASecondTapTakesItBack() {
        View row = firstRow();
        // Both the icon and the count text toggle the applaud: the first tap adds one and the
        // second takes it back, and a count of zero reads 赞.
        click(row.findViewById(R.id.applauds_icon));
        assertEquals("1", ((TextView) row.findViewById(R.id.applauds_count)).getText().toString());
        assertEquals(1, comments().get(0).getIntValue("applaud_count"));
        click(row.findViewById(R.id.applauds_count));
        assertEquals("赞", ((TextView) row.findViewById(R.id.applauds_count)).getText().toString());
        assertEquals(0, comments().get(0).getIntValue("applaud_count"));
    }

    @Test
    public void reportAsksAReasonAndIsSent() {
        View row = firstRow();
        click(row.findViewById(R.id.more));
        // The report asks for a reason in a second menu before it is sent.
        pick("举报");
        pick("广告");
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void composerRefusesAnEmptyCommentAndKeepsADraftOnCancel() {
        CommentPopWindow pop = composer(new Intent().putExtra("hint", "@小红"));
        assertEquals("@小红", ((EditText) pop.findViewById(R.id.contentV)).getHint().toString());
        // An empty send shows a toast and never reaches the callback, so sent stays null.
        click(pop.findViewById(R.id.send));
        assertEquals("评论不可为空", ShadowToast.getTextOfLatestToast());
        assertNull(sent);
        ((EditText) pop.findViewById(R.id.contentV)).setText("还没写完");
        // Cancel finishes the window but keeps the typed text, and the next composer shows it
        // again.
        click(pop.findViewById(R.id.cancel));
        assertTrue(pop.isFinishing());
        CommentPopWindow again = composer(new Intent().putExtra("hint", "@小红"));
        assertEquals("还没写完", ((EditText) again.findViewById(R.id.contentV)).getText().toString());
    }

    @Test
    public void atPicksAUserWhoseIdGoesWithTheComment() {
        CommentPopWindow pop = composer(new Intent());
        click(pop.findViewById(R.id.at));
        Intent picker = shadowOf(pop).getNextStartedActivityForResult().intent;
        assertEquals(AtFansActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is told the logged-in user's id.
        assertEquals("1", picker.getStringExtra("user_id"));
        // The result extra keys are used exactly as the composer reads them.
        shadowOf(pop).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("atName", "小红").putExtra("atUerId", "2"));
        EditText content = pop.findViewById(R.id.contentV);
        // The picked name goes in with an @ and a trailing space, ready for more text.
        assertEquals("@小红 ", content.getText().toString());
        content.append("你好");
        click(pop.findViewById(R.id.send));
        assertEquals("@小红 你好", sent[0]);
        // Each at-user id is sent followed by a comma, so one pick gives "2,".
        assertEquals("2,", sent[2]);
    }

    /** The @ user of a send refused while a picture uploads goes once with the send after it. */
    @Test
    public void aSendRefusedDuringTheUploadSendsTheAtIdOnceLater() throws Exception {
        CommentPopWindow pop = atXiaohong(composer(new Intent().putExtra("picupload", "1")));
        album("1.jpg");
        click(pop.findViewById(R.id.img));
        // With picupload set, the img button shows the picture layout, whose child 0 opens the
        // album.
        click(((PicUploadLayout) pop.findViewById(R.id.picuploadlayout)).getChildAt(0));
        PicPickAlbumActivity album = openStarted(pop, PicPickAlbumActivity.class);
        GridView grid = album.findViewById(R.id.grid);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(album.findViewById(R.id.confirm));
        // The album's result is fed back to the composer by hand, which starts the upload.
        shadowOf(pop).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        click(pop.findViewById(R.id.send));
        assertEquals("图片正在上传，请稍后发布", ShadowToast.getTextOfLatestToast());
        // The second send is expected to carry the id once, "2,", not repeated by the refused
        // send.
        click(pop.findViewById(R.id.send));
        assertEquals("2,", sent[2]);
    }

    /** The @ users of a draft are kept through a second cancel, so its send still names them. */
    @Test
    public void aDraftKeepsItsAtUsersThroughTwoCancels() {
        CommentPopWindow pop = atXiaohong(composer(new Intent()));
        click(pop.findViewById(R.id.cancel));
        // Each new composer restores the draft, and its cancel saves it again.
        click(composer(new Intent()).findViewById(R.id.cancel));
        click(composer(new Intent()).findViewById(R.id.send));
        assertEquals("@小红 ", sent[0]);
        assertEquals("2,", sent[2]);
    }

    /** Picks 小红 (user 2) in the @ picker that the composer opens. */
    static CommentPopWindow atXiaohong(CommentPopWindow pop) {
        click(pop.findViewById(R.id.at));
        Intent picker = shadowOf(pop).getNextStartedActivityForResult().intent;
        shadowOf(pop).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("atName", "小红").putExtra("atUerId", "2"));
        return pop;
    }

    /** The first pick in the @ picker, with no recent list yet, starts that list. */
    @Test
    public void theFirstPickStartsTheRecentAtList() {
        CommentPopWindow pop = composer(new Intent());
        click(pop.findViewById(R.id.at));
        AtFansActivity picker = openStarted(pop, AtFansActivity.class);
        ListView list = picker.findViewById(R.id.listview);
        // A tap on the first fan row picks that user and closes the picker.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.fans_item));
        assertTrue(picker.isFinishing());
        com.alibaba.fastjson.JSONArray recent = com.alibaba.fastjson.JSON.parseArray(CacheUtils.getString(picker, CacheUtils.addAtUsers));
        assertEquals(1, recent.size());
        // The one recent entry is compared with the atUerId extra read from the picker's intent.
        assertEquals(picker.getIntent().getStringExtra("atUerId"), recent.getJSONObject(0).getString("user_id"));
    }

    /** A comment that comes without its user opens the composer as a reply, with no name in the hint. */
    @Test
    public void aCommentWithNoUserCanBeAnswered() {
        firstRow();
        ListView list = host.findViewById(R.id.listview);
        DataPageAdapter adapter = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // A comment parsed with no user object, added after the seeded row, so it is the last row.
        adapter.add(com.alibaba.fastjson.JSON.parseObject("{\"id\":3201,\"content_id\":\"5003\",\"content\":\"好\"}", Comment.class));
        click(adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.item_view));
        Intent it = shadowOf(host).getNextStartedActivity();
        assertEquals(CommentPopWindow.class.getName(), it.getComponent().getClassName());
        // With no user, the reply hint is empty.
        assertEquals("", it.getStringExtra("hint"));
    }

    @Test
    public void composerTakesAtMostThreePicturesFromTheAlbumThatSaysWhenItHasNone() throws Exception {
        CommentPopWindow pop = composer(new Intent().putExtra("picupload", "1"));
        click(pop.findViewById(R.id.img));
        PicUploadLayout pics = pop.findViewById(R.id.picuploadlayout);
        click(pics.getChildAt(0));
        // Before any pictures exist, the album shows its empty view.
        assertEquals(View.VISIBLE, pickFromAlbum(pop).findViewById(R.id.empty).getVisibility());
        album("1.jpg", "2.jpg", "3.jpg", "4.jpg");
        click(pics.getChildAt(0));
        // Four pictures are tapped; the fourth is refused with a toast, so the send carries three
        // picture ids.
        pickFromAlbum(pop, 0, 1, 2, 3);
        assertEquals("最多选择3张图片", ShadowToast.getTextOfLatestToast());
        click(pop.findViewById(R.id.send));
        assertEquals(3, sent[1].split(",").length);
    }

    @Test
    public void longPressCopiesTheComment() {
        View row = firstRow();
        // A long press opens a popup; tapping its content copies the comment text, trimmed, to the
        // clipboard.
        row.findViewById(R.id.content).performLongClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        ClipboardManager cm = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(((TextView) row.findViewById(R.id.content)).getText().toString().trim(), cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** Clock-in post 301: its comment bar opens the comment screen, which posts with the post's id; the page then lists it. */
    @Test
    public void commentScreenPostsToItsUrlWithTheLinkData() {
        MagBaseActivity from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        UrlSchemeProxy.punchCardContentView(from).id("301").go();
        ClockInContentDetailActivity page = Robolectric.buildActivity(ClockInContentDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        // The clock-in page's comment bar starts CommentActivity, whose title-bar action sends.
        click(page.findViewById(R.id.comment_bar).findViewById(R.id.comment));
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View send = screen.findViewById(R.id.navi_action);
        click(send);
        assertEquals("评论不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.content)).setText("打卡加油");
        click(send);
        // A successful send finishes the screen and adds the comment last to post 301 on the
        // server.
        assertTrue(screen.isFinishing());
        com.alibaba.fastjson.JSONArray comments = CircleEndpoints.of(server).punchCards.get("301").getJSONArray("comments");
        assertEquals("打卡加油", comments.getJSONObject(comments.size() - 1).getString("content"));
        ListView list = page.findViewById(R.id.listview);
        DataPageAdapter adapter = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The page's row count is expected to match the server's comment count, new comment
        // included.
        assertEquals(comments.size(), adapter.getCount());
    }
}
