/*
 * Covers a business's home page, its circle thread list and two forum row styles. Each screen is
 * reached through a UrlSchemeProxy builder from a MagBaseActivity set up after login. A test
 * builds the target screen from the intent that was started, clicks its views, and checks texts,
 * the next started intents and the server records read through CircleEndpoints and ChatEndpoints.
 * started() pops one intent and checks its class on each call, so checks must follow the order in
 * which the clicks start screens.
 */
package net.duohuo.magappx.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import forumserver.ChatEndpoints;
import forumserver.CircleEndpoints;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.business.StoreActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Business pages and forum thread rows, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BusinessForumJobsTest extends ServerTestBase {

    /**
     * The launcher the scheme builders start from; intents for rows in the forum lists are also
     * read through it.
     */
    MagBaseActivity a;

    @Before
    public void login() {
        loginAs("13800000001", "123456");
        a = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    static Intent started(Activity from, Class<?> screen) {
        // Null if nothing was started, and then the class check below fails.
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return it;
    }

    /**
     * Scans the forum's threads for the one with this id and returns its likers; returns null if
     * no thread matches.
     */
    static JSONArray likers(String fid, String thread) {
        for (Object t : CircleEndpoints.of(server).forums.get(fid).getJSONArray("threads")) {
            if (thread.equals(((com.alibaba.fastjson.JSONObject) t).getString("id"))) {
                return ((com.alibaba.fastjson.JSONObject) t).getJSONArray("likers");
            }
        }
        return null;
    }

    /**
     * Starts user 2's business home through the builder, then builds and settles the screen from
     * that intent.
     */
    BusinessHomepageActivity home() {
        UrlSchemeProxy.userBussinessHome(a).userId(2).go();
        BusinessHomepageActivity h = Robolectric.buildActivity(BusinessHomepageActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        settle();
        return h;
    }

    /** Liking a business joins its shop circle. */
    @Test
    public void businessHomeShowsTheShopAndLikesIt() {
        BusinessHomepageActivity h = home();
        assertEquals("老街咖啡", ((TextView) h.findViewById(R.id.store_name)).getText().toString());
        assertEquals("0", ((TextView) h.findViewById(R.id.click_count)).getText().toString());
        // Liking the shop adds user 1 to circle 4, raises the count from 0 to 1 and selects
        // like_pic.
        click(h.findViewById(R.id.like_view));
        assertNotNull(CircleEndpoints.of(server).membership(1, 4));
        assertEquals("1", ((TextView) h.findViewById(R.id.click_count)).getText().toString());
        assertTrue(h.findViewById(R.id.like_pic).isSelected());
    }

    @Test
    public void businessHomeUnfollowsAndFollowsTheBusinessButNotItsOwner() {
        BusinessHomepageActivity h = home();
        TextView label = h.findViewById(R.id.attention_text);
        // Follow records are kept in the chat data; the label shows whether user 1 follows user 2.
        JSONArray follows = ChatEndpoints.data(server.state).getJSONArray("follows");
        assertEquals("已关注", label.getText().toString());
        click(h.findViewById(R.id.guanzhu_layout));
        assertEquals("关注", label.getText().toString());
        // Unfollowing removes the 1→2 record; the second tap follows again.
        assertTrue(ChatEndpoints.follow(follows, 1, 2) == null);
        click(h.findViewById(R.id.guanzhu_layout));
        assertEquals("已关注", label.getText().toString());
        // The owner is shown the button too, but may not follow oneself.
        loginAs("13800000002", "abc123");
        h = home();
        // Owner 2's tap leaves the label at 关注 and records no 2→2 follow.
        click(h.findViewById(R.id.guanzhu_layout));
        assertEquals("关注", ((TextView) h.findViewById(R.id.attention_text)).getText().toString());
        assertTrue(ChatEndpoints.follow(follows, 2, 2) == null);
    }

    @Test
    public void businessHomeOpensItsCirclePhotosPhoneAddressAndCoupons() {
        BusinessHomepageActivity h = home();
        // The shop circle opens with fid 40, the address opens the store with the owner id 2, and
        // the coupons open with circle id 4.
        click(h.findViewById(R.id.shop_circle));
        assertEquals("40", started(h, BusinessListActivity.class).getStringExtra("fid"));
        click(h.findViewById(R.id.pic));
        started(h, PhotoShopActivity.class);
        click(h.findViewById(R.id.phone_layout));
        // The phone entry starts a dial intent with a tel: URI, so only its data string is
        // checked, not a class.
        assertEquals("tel:010-12345678", shadowOf(h).getNextStartedActivity().getDataString());
        click(h.findViewById(R.id.address_layout));
        assertEquals("2", started(h, StoreActivity.class).getStringExtra("userId"));
        click(h.findViewById(R.id.youhui_text));
        assertEquals("4", started(h, AllCouponActivity.class).getStringExtra("circleId"));
    }

    /** A thread opened from the list is recorded as visited. */
    @Test
    public void businessListOpensAThreadAndRecordsTheVisit() {
        // The business circle is launched with circle id 4 and fid 40 as data pairs.
        UrlSchemeProxy.BusinessCircle bc = UrlSchemeProxy.businessCircle(a);
        bc.data("circleId", 4);
        bc.data("fid", 40);
        bc.go();
        BusinessListActivity l = Robolectric.buildActivity(BusinessListActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        settle();
        ListView list = l.findViewById(R.id.listview);
        DataPageAdapter adapter = CircleJobsTest.adapterOf(list);
        // Circle 40 lists two threads; tapping the first opens the web page for tid 601 and stores
        // that thread in browse_records.
        assertEquals(2, adapter.getCount());
        click(adapter.getView(0, null, list).findViewById(R.id.thread_item_layout));
        assertTrue(started(l, CommonWebActivity.class).getStringExtra("url").endsWith("tid=601"));
        // Records are a JSON array in the browse_records preferences; the first one holds the
        // thread's title.
        String records = l.getSharedPreferences("browse_records", Context.MODE_PRIVATE).getString("records", "");
        assertEquals("秋季新品上市", JSON.parseArray(records).getJSONObject(0).getString("title"));

        // Third nav action opens the circle info with both ids as strings, the second opens a
        // share card naming the shop, and the first opens search.
        click(l.findViewById(R.id.navi_action_third));
        Intent info = started(l, BusinessInfoActivity.class);
        assertEquals("4", info.getStringExtra("circle_id"));
        assertEquals("40", info.getStringExtra("fid"));
        click(l.findViewById(R.id.navi_action_second));
        assertTrue(started(l, ShareCardActivity.class).getStringExtra("shareCardData").contains("老街咖啡"));
        click(l.findViewById(R.id.navi_action));
        started(l, SearchActivity.class);
    }

    /** The forum's threads, in the row style its answer names. */
    ListView threads(String fid) {
        // The fid picks both the forum and, through the server's answer, the row style.
        UrlSchemeProxy.forumThreadList(a).fid(fid).go();
        return open(ForumStyleListActivity.class, started(a, ForumStyleListActivity.class)).findViewById(R.id.listview);
    }

    @Test
    public void friendStyleRowApplaudsAndOpensTheAuthorAndTheThread() {
        ListView list = threads("40");
        // Row 1 is a picture post with its picture box and third picture slot shown; its top area
        // later opens clock-in detail 301.
        View third = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, third.findViewById(R.id.pic_layout_picboxs).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.pic_layout_single_play_3).getVisibility());
        View first = list.getAdapter().getView(0, null, list);
        // Thumbs up on row 0 adds user 1 to the likers of thread 601 and shows the count 1 on that
        // same row view.
        click(first.findViewById(R.id.thumbs_up));
        assertTrue(likers("40", "601").contains(1));
        assertEquals("1", ((TextView) first.findViewById(R.id.pic_zan)).getText().toString());
        // The head opens the home page of the author, user 2.
        click(first.findViewById(R.id.head));
        assertEquals("2", started(a, UserHomeActivity.class).getStringExtra("userId"));
        click(third.findViewById(net.duohuo.core.R.id.top));
        assertEquals("301", started(a, ClockInContentDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void waterfallPairOpensBothThreadsAndApplaudsTheSecond() {
        // Forum 30 shows its threads as a single row that holds a pair.
        ListView list = threads("30");
        assertEquals(1, CircleJobsTest.adapterOf(list).getCount());
        View pair = list.getAdapter().getView(0, null, list);
        // Applauding the second half adds user 1 to thread 3002's likers and sets that half's
        // count to 1.
        click(pair.findViewById(R.id.applaudbox_two));
        assertTrue(likers("30", "3002").contains(1));
        assertEquals("1", ((TextView) pair.findViewById(R.id.applauds_count_two)).getText().toString());
        // The first half's picture opens a web page, and the second half's opens clock-in detail.
        click(pair.findViewById(R.id.big_pic_list));
        started(a, CommonWebActivity.class);
        click(pair.findViewById(R.id.big_pic_list_two));
        started(a, ClockInContentDetailActivity.class);
        // The second author's head opens user 1's home page.
        click(pair.findViewById(R.id.headView_two));
        assertEquals("1", started(a, UserHomeActivity.class).getStringExtra("userId"));
    }
}
