/*
 * Drives the show screens end to end against the test server: each test routes from a bare
 * launcher activity through UrlSchemeProxy, builds the started screen from the captured intent,
 * then taps views and checks both what the screen shows and what the server state now holds. The
 * server state is shared by every test in the class, so tests that depend on applaud counts first
 * set them with applaudedBy. Helpers unwrap the header-wrapped list adapter, so data-row indexes
 * and counts skip the headers, while header views are read from the list's own adapter at
 * positions 0, 1, 2.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import forumserver.ChatEndpoints;
import forumserver.CommonEndpoints;
import forumserver.ShowEndpoints;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.common.activity.FragmentHostActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The show jobs (topics, topic and circle posts, a post's page, writing a post), run from their screens. */
@RunWith(RobolectricTestRunner.class)
public class ShowJobsTest extends ServerTestBase {

    /**
     * Launcher for every route in a test; the routers start screens from it, so follow reads its
     * started-intent queue. A fresh one is built before each test.
     */
    MagBaseActivity from;

    @Before
    public void login() {
        // User 1 in the server data: later checks expect applauder id 1, a follow from 1 to 3, and
        // the name 小明 on comments.
        loginAs("13800000001", "123456");
        from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    /** Opens the screen the router started last. */
    <T extends Activity> T follow(Class<T> type) {
        // Robolectric takes the oldest unread intent off the queue. If the router started nothing,
        // this is null and the next line fails the test.
        Intent it = shadowOf(from).getNextStartedActivity();
        // Checking the class first makes a wrong route fail on its name rather than later on some
        // view lookup.
        assertEquals(type.getName(), it.getComponent().getClassName());
        // Built from the router's own intent so the screen gets every extra the route set;
        // settle() then runs before the screen is returned.
        T a = Robolectric.buildActivity(type, it).setup().get();
        settle();
        return a;
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Lists with headers hand out a HeaderViewListAdapter; the wrapped DataPageAdapter holds only
     * the data rows, so its count leaves the headers out and its index 0 is the first data row.
     */
    static DataPageAdapter adapterOf(ListView list) {
        return (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * A fresh view is built each call with no convertView, so a test keeps the returned view if it
     * wants to see that row change after a tap.
     */
    static View row(Activity a, int i) {
        ListView list = a.findViewById(R.id.listview);
        return adapterOf(list).getView(i, null, list);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Read from the server each time; applaudedBy edits the array this returns, and tests count it
     * after taps.
     */
    static JSONArray applauders(String post) {
        return ShowEndpoints.of(server.state).post(post).getJSONArray("applauders");
    }

    /** Sets who has applauded a post, as a test starts (the server lives for the whole class). */
    static void applaudedBy(String post, Integer... users) {
        // applauders is called again for the add, after the clear, so both steps act on the post's
        // current array.
        applauders(post).clear();
        applauders(post).addAll(java.util.Arrays.asList(users));
    }

    /**
     * Tests use index 0 as the newest post: the post just written is read there, and the circle
     * list is expected in this order.
     */
    static List<JSONObject> posts() {
        return ShowEndpoints.of(server.state).posts;
    }

    /** The comment bar drops a tap that comes within half a second of the one before. */
    static void afterDoubleTapTime() {
        // Moves the main looper's clock on one second and runs any delayed work that falls due, so
        // the next tap is not dropped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void circleTopicsAreListedAndOpenTheTopic() {
        // Circle 1 with all its topics; the screen is expected to hold two topic rows plus a count
        // header at adapter position 0.
        UrlSchemeProxy.topiclist(from).circleId("1").isAllTopic("true").go();
        ShowAllTopicActivity a = follow(ShowAllTopicActivity.class);
        ListView list = a.findViewById(R.id.listview);
        assertEquals(2, adapterOf(list).getCount());
        assertEquals("共2个话题", text(list.getAdapter().getView(0, null, list), net.duohuo.core.R.id.title));
        // The second topic row leads to topic 242, read back from the started intent's topicId
        // extra.
        click(row(a, 1));
        Intent it = next(a);
        assertEquals(ShowTopicContentListActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("242", it.getStringExtra("topicId"));
    }

    @Test
    public void myTopicsAreThoseIPostedIn() {
        // With isMyTopic only topics the logged-in user posted in are listed, here one, and the
        // header wording changes to match.
        UrlSchemeProxy.topiclist(from).isMyTopic("true").go();
        ShowAllTopicActivity a = follow(ShowAllTopicActivity.class);
        ListView list = a.findViewById(R.id.listview);
        assertEquals(1, adapterOf(list).getCount());
        assertEquals("周末去哪儿", text(row(a, 0), net.duohuo.core.R.id.title));
        assertEquals("共参与了1个话题", text(list.getAdapter().getView(0, null, list), net.duohuo.core.R.id.title));
    }

    @Test
    public void topicsScreenListsACircleTopics() {
        // Circle 3's first topic is 人像 with id 243, which its row passes on when tapped.
        UrlSchemeProxy.showAllTopics(from).circleId("3").isAllTopic("true").go();
        ShowAllTopicsActivity a = follow(ShowAllTopicsActivity.class);
        assertEquals("人像", text(row(a, 0), net.duohuo.core.R.id.title));
        click(row(a, 0));
        assertEquals("243", next(a).getStringExtra("topicId"));
    }

    /**
     * A null tab leaves the route on its default list; "2" is used for the applauded tab.
     */
    ShowTopicContentListActivity topic(String id, String tab) {
        UrlSchemeProxy.TopicContentList route = UrlSchemeProxy.topicContentList(from).topicId(id);
        if (tab != null) {
            route.data("tab", tab);
        }
        route.go();
        return follow(ShowTopicContentListActivity.class);
    }

    @Test
    public void topicShowsItsNewPostsUnderItsHeader() {
        ShowTopicContentListActivity a = topic("241", null);
        ListView list = a.findViewById(R.id.listview);
        // Topic 241 holds two posts; the header at adapter position 0 gives the viewer and post
        // counts.
        assertEquals(2, adapterOf(list).getCount());
        View head = list.getAdapter().getView(0, null, list);
        assertEquals("1人围观 | 2条动态", text(head, R.id.des));
        // Post content is shown with the topic's name wrapped in # marks in front.
        assertEquals("#周末去哪儿# 湖边看日落", text(row(a, 0), R.id.content).toString());
        // The second post of topic 241 is 5001, so a tap on its text opens that post's page.
        click(row(a, 1).findViewById(R.id.content));
        Intent it = next(a);
        assertEquals(ShowDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("5001", it.getStringExtra("id"));
        // The header's head view routes back to the same topic, 241.
        click(head.findViewById(R.id.head));
        assertEquals("241", next(a).getStringExtra("topicId"));
    }

    @Test
    public void topicTabsDockOnceTheHeaderScrollsAway() {
        ShowTopicContentListActivity a = topic("242", null);
        ShowTopicContentFragment f = (ShowTopicContentFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        // onScroll is called directly with firstVisibleItem 1, as if the header had scrolled off:
        // the tab bar is expected as the one child of containV. With firstVisibleItem 0 it is
        // expected to be taken out again.
        f.onScroll(f.listview, 1, 1, 2);
        assertEquals(1, f.containV.getChildCount());
        f.onScroll(f.listview, 0, 1, 2);
        assertEquals(0, f.containV.getChildCount());
    }

    @Test
    public void topicApplaudedTabPairsPostsAndAnApplaudCanBeTakenBack() {
        // Post 5002 starts with two applauders (users 2 and 3) and 5001 with none, so the first
        // tap brings 5002 to three and the second tap brings it back to two.
        applaudedBy("5002", 2, 3);
        applaudedBy("5001");
        ShowTopicContentListActivity a = topic("241", "2");
        // The applauded tab puts two posts in one row, so the pair is a single adapter row.
        assertEquals(1, adapterOf((ListView) a.findViewById(R.id.listview)).getCount());
        View row = row(a, 0);
        click(row.findViewById(R.id.applaudbox));
        assertEquals(3, applauders("5002").size());
        // The row's own count text tracks each tap without a reload.
        assertEquals("3", text(row, R.id.applauds_count));
        click(row.findViewById(R.id.applaudbox));
        assertFalse(applauders("5002").contains(1));
        assertEquals("2", text(row, R.id.applauds_count));
        // The big picture of the row's first post opens 5002, and its author name opens that
        // user's home.
        click(row.findViewById(R.id.big_pic_list));
        assertEquals("5002", next(a).getStringExtra("id"));
        click(row.findViewById(R.id.user_name));
        Intent it = next(a);
        assertEquals(UserHomeActivity.class.getName(), it.getComponent().getClassName());
    }

    /** Two posts of the seed as the lists give them, in the JSON form of a two-post row. */
    static String pair() {
        // Post 5001 has no applaud and post 5003 has one with is_applaud true; each has a single
        // picture with an empty url.
        return "{\"flow_item\":[{\"id\":\"5001\",\"content\":\"山里露营\",\"user\":{\"id\":3,\"name\":\"老王\"},\"pics_arr\":[{\"url\":\"\"}],\"applaud_count\":0},"
                + "{\"id\":\"5003\",\"content\":\"雨后的老街\",\"user\":{\"id\":2,\"name\":\"小红\"},\"pics_arr\":[{\"url\":\"\"}],\"applaud_count\":1,\"is_applaud\":true}]}";
    }

    @Test
    public void videoRowOpensPostAndUserAndApplauds() {
        // The server is set to match pair(): nobody on 5001 and user 1 on 5003. A tap on the
        // second post takes the applaud back, and a tap on the first post adds one.
        applaudedBy("5001");
        applaudedBy("5003", 1);
        ShowCircleVideoDataView v = new ShowCircleVideoDataView(from);
        v.setData(JSON.parseObject(pair(), ShowCircleVideoItem.class));
        click(v.getRootView().findViewById(R.id.applaudbox_two));
        assertTrue(applauders("5003").isEmpty());
        click(v.getRootView().findViewById(R.id.applaudbox));
        assertEquals(1, applauders("5001").size());
        assertEquals("1", text(v.getRootView(), R.id.applauds_count));
        // The second post's cover opens 5003; the head view opens a user's home page.
        click(v.getRootView().findViewById(R.id.covermap_two));
        assertEquals("5003", next(from).getStringExtra("id"));
        click(v.getRootView().findViewById(R.id.headView));
        assertEquals(UserHomeActivity.class.getName(), next(from).getComponent().getClassName());
    }

    /** A row shown again for a many-picture post counts its pictures. */
    @Test
    public void videoRowShownAgainCountsThePicturesOfAManyPicturePost() {
        ShowCircleVideoDataView v = new ShowCircleVideoDataView(from);
        v.setData(JSON.parseObject(pair(), ShowCircleVideoItem.class));
        // With one picture the count label stays hidden.
        assertEquals(View.GONE, v.getRootView().findViewById(R.id.pic_number).getVisibility());
        // String.replace changes every match, so both posts of the pair get two pictures when the
        // same view is given new data.
        v.setData(JSON.parseObject(pair().replace("[{\"url\":\"\"}]", "[{\"url\":\"\"},{\"url\":\"\"}]"), ShowCircleVideoItem.class));
        assertEquals(View.VISIBLE, v.getRootView().findViewById(R.id.pic_number).getVisibility());
        assertEquals("2图", text(v.getRootView(), R.id.pic_number));
    }

    /** An applaud that the server refuses changes no count. */
    @Test
    public void topicRowKeepsItsCountWhenAnApplaudFails() {
        // The row is built straight from a BeanAdapter with the JSON pair, without any screen.
        BeanAdapter adapter = new BeanAdapter(from, TopicApplaudDataView.class);
        adapter.add(JSON.parseObject(pair(), TopicApplaudItem.class));
        View row = adapter.getView(0, null, new ListView(from));
        // Post 5003 is dropped from the server, so the applaud request on it cannot succeed and
        // the row must keep the count of one from the JSON.
        posts().remove(ShowEndpoints.of(server.state).post("5003"));
        click(row.findViewById(R.id.applaudbox_two));
        assertEquals("1", text(row, R.id.applauds_count_two));
    }

    ShowDetailActivity detail(String id) {
        UrlSchemeProxy.showView(from).id(id).go();
        return follow(ShowDetailActivity.class);
    }

    @Test
    public void postPageShowsThePostAndItsCircleAndApplaudsOnce() {
        // User 1 has already applauded 5003, so the first icon tap below takes the applaud back
        // and the second one adds it again.
        applaudedBy("5003", 1);
        ShowDetailActivity a = detail("5003");
        // The title bar shows the post's author, 小红.
        assertEquals("小红", a.naviTitle.getText().toString());
        ListView list = a.findViewById(R.id.listview);
        // Adapter position 0 is the post header and position 1 the circle header; data row 0 is
        // the seeded comment.
        assertEquals("#街拍# 雨后的老街", text(list.getAdapter().getView(0, null, list), R.id.content));
        View circle = list.getAdapter().getView(1, null, list);
        assertEquals("本地生活", text(circle, net.duohuo.core.R.id.title));
        assertEquals("加油！", text(row(a, 0), R.id.content));
        // The comment bar's number is expected to equal the server's comment count for the post.
        assertEquals("" + CommonEndpoints.showComments(server, "5003").size(), text(a.findViewById(R.id.comment_bar), R.id.comment_number));
        // Each icon tap waits out the double-tap window, so the first tap is counted as well as
        // the second.
        afterDoubleTapTime();
        click(a.findViewById(R.id.applauds_icon));
        assertTrue(applauders("5003").isEmpty());
        afterDoubleTapTime();
        click(a.findViewById(R.id.applauds_icon));
        assertEquals(1, applauders("5003").size());
        // The circle header opens circle 1's post list.
        click(circle.findViewById(R.id.item));
        Intent it = next(a);
        assertEquals(ShowListActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("1", it.getStringExtra("circleId"));
    }

    @Test
    public void postPageFollowsTheAuthorAndShares() {
        // Post 5001's author is user 3, whom user 1 does not yet follow; after the tap the server
        // holds a follow from 1 to 3.
        ShowDetailActivity a = detail("5001");
        assertEquals("关注", a.textAttention.getText().toString());
        click(a.textAttention);
        assertEquals("已关注", a.textAttention.getText().toString());
        assertTrue(ChatEndpoints.follow(ChatEndpoints.data(server.state).getJSONArray("follows"), 1, 3) != null);
        // The share menu item 复制链接 copies the post link and confirms with a toast.
        click(a.findViewById(R.id.share_icon));
        pick("复制链接");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsAreFilteredByPosterAndOrder() {
        List<JSONObject> comments = CommonEndpoints.showComments(server, "5003");
        // One comment by the post's author (user 2) and one by user 3 are added to the seeded
        // comment by user 1, giving three in all.
        comments.add(JSON.parseObject("{\"id\":3202,\"user_id\":2,\"content\":\"谢谢\",\"content_id\":\"5003\"}"));
        comments.add(JSON.parseObject("{\"id\":3203,\"user_id\":3,\"content\":\"真美\",\"content_id\":\"5003\"}"));
        ShowDetailActivity a = detail("5003");
        ListView list = a.findViewById(R.id.listview);
        // Adapter position 2 is the header with the poster, order and hot choices.
        View choice = list.getAdapter().getView(2, null, list);
        // With the poster filter on, only the author's comment 谢谢 is left.
        click(choice.findViewById(R.id.poster));
        assertEquals(1, adapterOf(list).getCount());
        assertEquals("谢谢", text(row(a, 0), R.id.content));
        // A second poster tap turns the filter off; the order switch then shows all three comments
        // newest first, so 真美 leads.
        click(choice.findViewById(R.id.poster));
        click(choice.findViewById(R.id.orderlayout));
        assertEquals(3, adapterOf(list).getCount());
        assertEquals("真美", text(row(a, 0), R.id.content));
        // Applauding the last row, the seeded 加油！, gives it the most applauds, so the hot order
        // puts it first.
        click(row(a, 2).findViewById(R.id.applauds_icon));
        click(choice.findViewById(R.id.hotlayout));
        assertEquals("加油！", text(row(a, 0), R.id.content));
    }

    @Test
    public void postOpenedAtACommentStartsThereUntilAllAreAskedFor() {
        List<JSONObject> comments = CommonEndpoints.showComments(server, "5001");
        comments.add(JSON.parseObject("{\"id\":3301,\"user_id\":2,\"content\":\"几点出发\",\"content_id\":\"5001\"}"));
        comments.add(JSON.parseObject("{\"id\":3302,\"user_id\":1,\"content\":\"八点\",\"content_id\":\"5001\"}"));
        // Opening at comment 3302 limits the list to that one comment.
        UrlSchemeProxy.showView(from).id("5001").comment_id("3302").go();
        ShowDetailActivity a = follow(ShowDetailActivity.class);
        ListView list = a.findViewById(R.id.listview);
        assertEquals(1, adapterOf(list).getCount());
        assertEquals("八点", text(row(a, 0), R.id.content));
        // The look_all control is in the last view of the whole list, past the data rows; a tap
        // loads both added comments.
        click(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).findViewById(R.id.look_all));
        assertEquals(2, adapterOf(list).getCount());
    }

    @Test
    public void commentWrittenOnThePostPageIsPosted() {
        ShowDetailActivity a = detail("5002");
        // The comment button starts the composer as a separate screen, so it is built from that
        // intent and the send goes back to the post page.
        click(a.findViewById(R.id.comment));
        Intent it = next(a);
        assertEquals(CommentPopWindow.class.getName(), it.getComponent().getClassName());
        CommentPopWindow pop = Robolectric.buildActivity(CommentPopWindow.class, it).setup().get();
        ((EditText) pop.findViewById(R.id.contentV)).setText("好看");
        click(pop.findViewById(R.id.send));
        assertEquals("好看", CommonEndpoints.showComments(server, "5002").get(0).getString("content"));
        assertEquals(1, adapterOf((ListView) a.findViewById(R.id.listview)).getCount());
        // A sent comment leaves an empty draft behind in the cache.
        assertEquals("", CacheUtils.getString(a, CacheUtils.commentKey));
        assertEquals("1", text(a.findViewById(R.id.comment_bar), R.id.comment_number));
        // Topic 241's first row is expected to show the new comment under the sender's name 小明
        // with its comment box visible.
        View row = row(topic("241", null), 0);
        assertEquals("小明：好看", text(row, R.id.first_comment));
        assertEquals(View.VISIBLE, row.findViewById(R.id.comment_box).getVisibility());
    }

    @Test
    public void postWrittenInATopicLandsInIt() {
        // Writing from a topic puts the topic title in front of the text; topic 242 is 街拍.
        UrlSchemeProxy.showPost(from).circle_id("1").topicTitle("街拍").go();
        ShowPostActivity a = follow(ShowPostActivity.class);
        a.contentV.setText("河边骑车");
        click(a.findViewById(R.id.navi_action));
        assertEquals("#街拍# 河边骑车", text(row(topic("242", null), 0), R.id.content));
    }

    ShowListActivity circle(String id) {
        UrlSchemeProxy.showList(from).circleId(id).go();
        return follow(ShowListActivity.class);
    }

    @Test
    public void circlePostsNewestOrHottestWithTheCircleOnTop() {
        // The applaud counts are set to 1, 2 and 0 so the hot tab has a fixed order with 5002,
        // from topic 周末去哪儿, first.
        applaudedBy("5003", 1);
        applaudedBy("5002", 2, 3);
        applaudedBy("5001");
        // The expected newest-first order is the server's own order of circle 1's posts.
        List<String> newest = new java.util.ArrayList<>();
        for (JSONObject p : posts()) {
            if ("1".equals(p.getString("circle_id"))) newest.add(p.getString("content"));
        }
        ShowListActivity a = circle("1");
        ListView list = a.findViewById(R.id.listview);
        assertEquals("本地生活", text(list.getAdapter().getView(0, null, list), net.duohuo.core.R.id.title));
        assertEquals(newest.size(), adapterOf(list).getCount());
        assertEquals(newest.get(0), text(row(a, 0), R.id.content));
        // Tab 1 is the hot order.
        click(a.tabsLayout.getChildAt(1));
        assertEquals("#周末去哪儿# 湖边看日落", text(row(a, 0), R.id.content));
        click(a.shareV);
        pick("复制链接");
        // The write action passes the circle id and title on to the post writer.
        click(a.naviAction);
        Intent it = next(a);
        assertEquals(ShowPostActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("1", it.getStringExtra("circle_id"));
        assertEquals("本地生活", it.getStringExtra("circleTitle"));
    }

    @Test
    public void postRowLikesOpensCommentsAndAuthor() {
        // Circle 3's first row is post 5004, with no applauds at the start.
        applaudedBy("5004");
        ShowListActivity a = circle("3");
        View row = row(a, 0);
        click(row.findViewById(R.id.zan));
        assertEquals(1, applauders("5004").size());
        // The row's comment button opens the post page with jumpToComment set to 1.
        click(row.findViewById(R.id.comment));
        Intent it = next(a);
        assertEquals("5004", it.getStringExtra("id"));
        assertEquals("1", it.getStringExtra("jumpToComment"));
        click(row.findViewById(R.id.headView));
        // The extra is compared as text, so its stored type does not matter here.
        assertEquals("2", "" + next(a).getExtras().get("userId"));
        click(row.findViewById(R.id.share));
        pick("复制链接");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("magapp://showView?id=5004", cm.getText().toString());
    }

    @Test
    public void secondApplaudOfAUserIsRefused() {
        // The row is built while 5004 has no applauds; user 1 is added only after that, so the row
        // still offers the applaud that the server then refuses.
        applaudedBy("5004");
        ShowListActivity a = circle("3");
        View row = row(a, 0);
        applaudedBy("5004", 1);
        click(row.findViewById(R.id.zan));
        assertEquals("已经赞过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, applauders("5004").size());
        // The label stays 赞, the text shown for no applauds, since the refused tap changes no
        // count.
        assertEquals("赞", text(row, R.id.applauds_count));
    }

    @Test
    public void listFragmentShowsTheCirclePosts() {
        // The host screen builds the named fragment and hands it the circleId extra; circle 3
        // holds one post.
        Intent it = new Intent().putExtra("fragment", ShowListFragment.class.getName()).putExtra("circleId", "3");
        FragmentHostActivity host = open(FragmentHostActivity.class, it);
        assertEquals(1, adapterOf((ListView) host.findViewById(R.id.listview)).getCount());
    }

    ShowPostActivity writer(String circleId) {
        UrlSchemeProxy.showPost(from).circle_id(circleId).circleTitle("本地生活").go();
        return follow(ShowPostActivity.class);
    }

    @Test
    public void postWithTwoPicturesFromTheAlbumIsFirstInItsCircleAndTopic() throws Exception {
        // Three album pictures are set up before the writer opens.
        album("a.jpg", "b.jpg", "c.jpg");
        ShowPostActivity a = writer("1");
        a.contentV.setText("#街拍# 新开的书店");
        click(a.findViewById(R.id.picselect));
        // Child 0 of the picture layout opens the album; the album is asked for at most 9
        // pictures.
        click(a.picUploadLayoutV.getChildAt(0));
        // Index 2 is tapped twice and the test expects two pictures to remain, so the layout has
        // three children and the post has two pictures.
        assertEquals("9", pickFromAlbum(a, 0, 2, 1, 2).getIntent().getStringExtra("max"));
        assertEquals(3, a.picUploadLayoutV.getChildCount());
        click(a.findViewById(R.id.navi_action));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful send shows a toast and finishes the writer.
        assertTrue(a.isFinishing());
        JSONObject p = posts().get(0);
        assertEquals("#街拍# 新开的书店", p.getString("content"));
        assertEquals(2, p.getJSONArray("pics").size());
        // Sent pictures are stored under upload URLs from the local test server.
        assertTrue(p.getJSONArray("pics").getString(1).startsWith("http://127.0.0.1"));
        // The new post leads both circle 1 and topic 242, whose title 街拍 opens its text.
        assertEquals("#街拍# 新开的书店", text(row(circle("1"), 0), R.id.content));
        assertEquals("#街拍# 新开的书店", text(row(topic("242", null), 0), R.id.content));
    }

    @Test
    public void emptyPostIsNotSent() {
        ShowPostActivity a = writer("1");
        // The post count is taken before the tap so an empty send can be shown to add nothing.
        int before = posts().size();
        click(a.findViewById(R.id.navi_action));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, posts().size());
    }
}
