/*
 * Checks the fans and follows lists and the private letter thread as user 1. The fans and follows
 * screens take an optional user_id extra and are checked through their titles and ListView rows. A
 * direct fansAdd post changes the follow data before the lists open. The letter test keeps its own
 * ActivityController so it can destroy the screen at the end, after waiting through one poll.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;


import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FansAndLettersTest extends ChatTestBase {

    static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    @Test
    public void fansListShowsTheCountAndOpensAFansHome() {
        // A medal url on user 2 makes the medal visible in their fan row.
        server.state.user(2).put("medal_pic_url", "http://127.0.0.1:1/medal.png");
        loginAs("13800000001", "123456");
        FansActivity fans = open(FansActivity.class, new Intent());
        assertEquals("粉丝(1)", fans.getTitle().toString());
        ListView list = list(fans, R.id.fans_listView);
        assertEquals(1, rows(list));
        View row = row(list, 0);
        assertEquals("小红", text(row, R.id.friend_fans_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.medal).getVisibility());
        // Tapping the row opens the fan's home with their id, 2.
        click(row.findViewById(R.id.fans_item));
        Intent home = started(fans);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("userId"));
    }

    @Test
    public void aFollowShowsInBothLists() {
        loginAs("13800000001", "123456");
        // Follows user 3 through the relation endpoint with no screen; the assertion inside runs
        // when the result arrives, during settle.
        Net.url("http://app.example/mag/user/v1/UserRelation/fansAdd").param("user_id", 3).showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                assertTrue(result.msg(), result.success());
            }
        });
        settle();
        FollowsActivity follows = open(FollowsActivity.class, new Intent());
        // User 1 now follows two, with 老王 second; user 3's fans list, opened with user_id, has 小明
        // as its only row.
        assertEquals("关注(2)", follows.getTitle().toString());
        ListView list = list(follows, R.id.fans_listView);
        assertEquals("老王", ((TextView) row(list, 1).findViewById(R.id.friend_fans_name)).getText().toString());
        FansActivity fansOf3 = open(FansActivity.class, new Intent().putExtra("user_id", "3"));
        assertEquals("粉丝(1)", fansOf3.getTitle().toString());
        assertEquals("小明", ((TextView) row(list(fansOf3, R.id.fans_listView), 0).findViewById(R.id.friend_fans_name)).getText().toString());
    }

    @Test
    public void letterThreadSendsAndTakesInNewLetters() throws Exception {
        loginAs("13800000001", "123456");
        // Built through a controller instead of open() so the test can pause, stop and destroy it
        // at the end.
        ActivityController<LetterChatActivity> screen = Robolectric.buildActivity(LetterChatActivity.class,
                new Intent().putExtra("uid", "2").putExtra("name", "小红")).setup();
        settle();
        LetterChatActivity letters = screen.get();
        assertEquals("小红", ((TextView) letters.findViewById(R.id.navi_title)).getText().toString());
        ListView list = list(letters, R.id.mail_chat_lv);
        assertEquals(1, rows(list));
        TextView input = (TextView) letters.findViewById(R.id.mail_chat_et);
        View send = letters.findViewById(R.id.chat_bottom_send);
        // Send stays hidden until the field has text.
        assertEquals(View.GONE, send.getVisibility());
        input.setText("周末见");
        assertEquals(View.VISIBLE, send.getVisibility());
        click(send);
        assertEquals("", input.getText().toString());
        // The stored letters for this thread; the sent one sits at index 1, after the one already
        // shown.
        JSONArray stored = chat("letters");
        assertEquals("周末见", stored.getJSONObject(1).getString("content"));
        // The main looper clock is moved on 500 ms and the test settles before the list shows the
        // sent letter as row 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
        assertEquals(2, rows(list));
        assertEquals("周末见", text(row(list, 1), R.id.content));

        // The other side writes; the thread polls every 5 s.
        stored.add(com.alibaba.fastjson.JSON.parseObject("{\"id\":99,\"from\":2,\"to\":1,\"content\":\"好的\",\"create_time\":\"\"}"));
        // A real sleep rather than looper time, just over 5 s; the letter written on the other
        // side then shows as row 3.
        Thread.sleep(5300);
        settle();
        assertEquals(3, rows(list));
        // Tears the screen down once the checks are done.
        screen.pause().stop().destroy();
    }
}
