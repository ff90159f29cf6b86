/*
 * Covers the dating screen, the column picker popup and the short search page. The dating tests
 * log in and open MakeFriendsActivity. They check its card count, the pairing banner and the like
 * records kept in dating("likes"). The column test seeds two cache entries, drives
 * AllColumnPopuView's grid with taps and a drag callback, then reads back the saved order and the
 * index sent in an event. The search test checks the url loaded into the web view after a keyword
 * is entered.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.magapp.R;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.more.ShortSearchActivity;
import net.duohuo.magappx.more.adapter.ColunmItemDragCallback;
import net.duohuo.magappx.more.bean.ColumnBean;
import net.duohuo.magappx.more.view.AllColumnPopuView;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatingColumnsSearchTest extends ChatTestBase {

    /**
     * Cards held by the card list's adapter.
     */
    static int cards(MakeFriendsActivity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void likingBackPairsAndOffersAChat() {
        loginAs("13800000001", "123456");
        MakeFriendsActivity a = open(MakeFriendsActivity.class, new Intent());
        assertEquals(View.GONE, a.findViewById(R.id.perfect_info).getVisibility());
        // User 1 starts with two candidates; the first is user 2, whose earlier like of user 1
        // shows up in the records at the end.
        assertEquals(2, cards(a));
        // Saying hi opens SayHelloActivity for the first card's user, 2.
        click(a.findViewById(R.id.hi));
        Intent hi = started(a);
        assertEquals(SayHelloActivity.class.getName(), hi.getComponent().getClassName());
        assertEquals("2", hi.getStringExtra("userId"));
        // Liking back someone who already liked you shows the pair banner, and start_chat opens
        // ChatView with that user's id and hides the banner.
        click(a.findViewById(R.id.like));
        assertEquals(View.VISIBLE, a.findViewById(R.id.pair_success).getVisibility());
        assertEquals("你和小红互相喜欢了", text(a.getWindow().getDecorView(), R.id.pair_success_text));
        click(a.findViewById(R.id.start_chat));
        Intent chat = started(a);
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("id"));
        assertEquals(View.GONE, a.findViewById(R.id.pair_success).getVisibility());

        // Disliking the last card empties the list and shows the default page.
        click(a.findViewById(R.id.dislike));
        assertEquals(View.GONE, a.findViewById(R.id.pair_success).getVisibility());
        assertEquals(0, cards(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.default_page).getVisibility());
        // MapSortField sorts each record's keys, so the string is stable: 2's like of 1, then 1's
        // like of 2 and 1's dislike of 3, in that order.
        assertEquals("[{\"from\":2,\"like\":1,\"to\":1},{\"from\":1,\"like\":1,\"to\":2},{\"from\":1,\"like\":0,\"to\":3}]",
                JSON.toJSONString(dating("likes"), com.alibaba.fastjson.serializer.SerializerFeature.MapSortField));
    }

    @Test
    public void whoGreetedMeAndLookAgain() {
        loginAs("13800000001", "123456");
        MakeFriendsActivity a = open(MakeFriendsActivity.class, new Intent());
        // The beckoning filter retitles the screen and lists the one user who greeted user 1;
        // look_again restores the title and both cards.
        click(a.findViewById(R.id.beckoning));
        assertEquals("谁和我打了招呼", a.getTitle().toString());
        assertEquals(1, cards(a));
        click(a.findViewById(R.id.look_again));
        assertEquals("交友", a.getTitle().toString());
        assertEquals(2, cards(a));
    }

    @Test
    public void aSecondChoiceOnTheSameUserIsRefused() {
        loginAs("13800000002", "abc123");
        MakeFriendsActivity a = open(MakeFriendsActivity.class, new Intent());
        assertEquals(1, cards(a));
        // A choice by user 2 on user 3 is added behind the screen's back, so the like tapped next
        // is a duplicate: a toast, the card stays and no banner shows.
        dating("likes").add(JSON.parseObject("{\"from\":2,\"to\":3,\"like\":0}"));
        click(a.findViewById(R.id.like));
        assertEquals("已经选择过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cards(a));
        assertEquals(View.GONE, a.findViewById(R.id.pair_success).getVisibility());
    }

    @Test
    public void columnsAreReorderedPickedAndSaved() {
        // index_fragment holds the chosen tabs, with a fixed first; option_list holds the unchosen
        // ones.
        CacheManager cache = Ioc.get(CacheManager.class);
        cache.create("index_fragment", null, "[{\"uniqid\":\"a\",\"name\":\"推荐\",\"fixed\":1},{\"uniqid\":\"b\",\"name\":\"本地\"}]");
        cache.create("option_list", null, "[{\"uniqid\":\"c\",\"name\":\"视频\"}]");
        // An array so the anonymous listener can write to it; it stays -1 until the event fires.
        final int[] picked = {-1};
        Ioc.get(EventBus.class).registerListener("index_fragment_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // The event's first param is the index of the column that was tapped.
                picked[0] = (Integer) event.getParams()[0];
                return false;
            }
        });
        // The popup is shown on a bare activity, with "b" as the current column.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AllColumnPopuView popup = new AllColumnPopuView(home, "b");
        popup.show(home);
        RecyclerView grid = (RecyclerView) popup.getContentView().findViewById(R.id.recyclerView);
        // Measuring and laying out creates the view holders that findViewHolderForAdapterPosition
        // returns; layout is repeated after each change so positions match the data.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // Rows: header, 推荐 (fixed), 本地, divider, 视频. Tapping 视频 adds it; 推荐 does not move.
        click(grid.findViewHolderForAdapterPosition(4).itemView);
        // Built on the grid's own adapter, so onMove changes the same data the grid shows.
        ColunmItemDragCallback drag = new ColunmItemDragCallback((net.duohuo.magappx.more.adapter.AllColumnAdapter) grid.getAdapter());
        grid.layout(0, 0, 480, 800);
        // Moving the fixed 推荐 row is refused.
        assertTrue(!drag.onMove(grid, grid.findViewHolderForAdapterPosition(1), grid.findViewHolderForAdapterPosition(2)));
        // After the tap, 视频 sits at position 3 and is moved up to 2, above 本地.
        assertTrue(drag.onMove(grid, grid.findViewHolderForAdapterPosition(3), grid.findViewHolderForAdapterPosition(2)));
        grid.layout(0, 0, 480, 800);
        // Position 3 is now 本地; tapping it closes the popup and fires index 2, its place in the
        // tabs a, c, b.
        click(grid.findViewHolderForAdapterPosition(3).itemView);
        assertTrue(!popup.isShowing());
        assertEquals(2, picked[0]);
        // The saved tabs are in the order a, c, b, and option_list is empty because its only
        // column was chosen.
        List<ColumnBean> tabs = JSON.parseArray(cache.get("index_fragment", null), ColumnBean.class);
        assertEquals("a", tabs.get(0).getUniqid());
        assertEquals("c", tabs.get(1).getUniqid());
        assertEquals("b", tabs.get(2).getUniqid());
        assertEquals("[]", cache.get("option_list", null));
        // Removed so the listener does not carry over into other tests.
        Ioc.get(EventBus.class).unregisterListener("index_fragment_change", "test");
    }

    @Test
    public void aKeywordLoadsTheSearchPageInItsScope() {
        ShortSearchActivity s = open(ShortSearchActivity.class, new Intent()
                .putExtra("url", "http://127.0.0.1:1/search").putExtra("fid", "7"));
        EditText edit = (EditText) s.findViewById(R.id.short_search_edit);
        edit.setText("骑行");
        // The search action adds the keyword URL-encoded as UTF-8, giving %E9%AA%91%E8%A1%8C for
        // 骑行, then the fid scope, to the given url.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("http://127.0.0.1:1/search?keywords=%E9%AA%91%E8%A1%8C&fid=7",
                shadowOf((WebView) s.findViewById(com.umeng.R.id.webView)).getLastLoadedUrl());
        // Cancel finishes the search screen.
        click(s.findViewById(R.id.short_search_cancel));
        assertTrue(s.isFinishing());
    }
}
