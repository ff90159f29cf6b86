/*
 * Robolectric tests that drive my-page modules, server-message, grade-up, push, advert and share
 * popups, a tab head and a web page's comment bar against the test server of ServerTestBase. Each
 * test checks what a view shows, which screen a tap starts and with which extras, or what
 * JavaScript goes back to the page. Every test gets a fresh MagBaseActivity as host, built after a
 * fixed location property is set, and close() clears that property after the test. myPageModules()
 * stores the opened page in myPage, and opens() reads started intents from that page, so opens()
 * only works after myPageModules(). page() builds the web page that lastJs() inspects.
 */
package net.duohuo.magappx.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.conversation.YWMessage;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.common.activity.AgentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.BannerDataView;
import net.duohuo.magappx.common.dataview.PicAdDataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.dataview.model.PicAdItem;
import net.duohuo.magappx.common.view.CircleTabHeadView;
import net.duohuo.magappx.common.view.DialogPopWindow;
import net.duohuo.magappx.common.view.GradeUpWindow;
import net.duohuo.magappx.common.view.PushPopupWindow;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.openimui.chat.YWMessageUtil;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The my page's modules (their links, the nearby users), the server-message popup and the web page's comment bar. */
@RunWith(RobolectricTestRunner.class)
public class RowsAndPopupsTest extends ServerTestBase {

    /**
     * Route to user 2's home, used as the link in popup payloads so that opensUser2() can check
     * where a tap went.
     */
    static final String USER2 = "magapp://userHome?userId=2";

    /**
     * Plain base activity used as context and parent for popups. opensUser2() reads its
     * started-activity queue, so only taps that start screens from the host can be checked that
     * way.
     */
    MagBaseActivity host;

    @Before
    public void open() {
        // Fixed coordinate pair set before the host is built; close() clears it so the value does
        // not carry into other test classes run in the same JVM.
        System.setProperty("magapp.location", "39.9150,116.4040");
        host = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    @After
    public void close() {
        System.clearProperty("magapp.location");
    }

    /**
     * Takes the next intent the host started and checks for a UserHomeActivity target with userId
     * "2". If nothing was started, the intent is null and the test fails there. The id is compared
     * as a String, so an int extra would read back as null.
     */
    void opensUser2() {
        Intent it = shadowOf(host).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("2", it.getStringExtra("userId"));
    }

    /** My page opened through its route, with its modules built from the server's list. */
    ViewGroup myPageModules() {
        // The route starts my page from the host instead of opening it directly, so the intent
        // under test is the one the router builds. open() then builds UserInfoActivity from that
        // intent.
        UrlScheme.toUrl(host, "magapp://userInfo");
        myPage = open(UserInfoActivity.class, shadowOf(host).getNextStartedActivity());
        return myPage.findViewById(R.id.user_component_box);
    }

    /**
     * Set only by myPageModules(); opens() reads started activities from it, so calling opens()
     * first fails on null.
     */
    UserInfoActivity myPage;

    /** Taps the view and answers the screen it opened. */
    String opens(View v) {
        click(v);
        Intent it = shadowOf(myPage).getNextStartedActivity();
        // The greedy ".*\\." strips everything up to the last dot, so
        // "net.duohuo.magappx.main.user.UserHomeActivity" becomes "UserHomeActivity", followed by
        // the text of the extras bundle. Callers match that string with a regex on a key=value
        // pair such as "userId=1". With no extras the text ends in "null".
        return it.getComponent().getClassName().replaceAll(".*\\.", "") + " " + it.getExtras();
    }

    @Test
    public void myPageModulesOpenTheirLinksAndNearbyUsers() {
        // Location is granted before the page opens; the denied path is covered by
        // deniedLocationAsksToEnableItThenLocates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs("13800000002", "abc123");
        ViewGroup box = myPageModules();
        settle();
        // Four modules are counted after settle() and checked by index: a picture module, a
        // picture ad with its title, a two-picture module, and the nearby list.
        assertEquals(4, box.getChildCount());
        assertTrue(opens(box.getChildAt(0).findViewById(R.id.pic)).matches("BusinessListActivity .*circleId=4.*"));
        assertEquals("周末去哪儿", ((TextView) box.getChildAt(1).findViewById(R.id.mainTitle)).getText().toString());
        assertTrue(opens(box.getChildAt(1).findViewById(R.id.pic_ad_layout)).matches("ShowListActivity .*circleId=1.*"));
        assertTrue(opens(box.getChildAt(2).findViewById(R.id.firstPic)).matches("UserHomeActivity .*userId=1.*"));
        assertTrue(opens(box.getChildAt(2).findViewById(R.id.rl_second_pic)).matches("ShowListActivity .*circleId=3.*"));
        // names() lays the nearby module out before reading rows, because a RecyclerView has no
        // child rows until it is laid out.
        assertEquals("小明 老王", names(box.getChildAt(3)));
        RecyclerView list = box.getChildAt(3).findViewById(R.id.recyclerview);
        // The first laid-out row, 小明 in the names above, opens user 1's home.
        assertTrue(opens(list.getChildAt(0)).matches("UserHomeActivity .*userId=1.*"));
    }

    /** A banner sent with no items, and a picture ad whose picture has no size, show without a crash. */
    @Test
    public void bannerWithNoItemsAndAdPictureWithNoSizeAreShown() {
        // Both views are built directly on the host and fed parsed JSON.
        BannerDataView banner = new BannerDataView(host);
        banner.setData(JSON.parseObject("{\"style\":\"3\",\"items\":[]}", BannerItem.class));
        // With an empty items array, a tap on the picture must start nothing; the assertNull below
        // checks that the host's queue is empty.
        click(banner.getRootView().findViewById(R.id.pic));
        assertNull(shadowOf(host).getNextStartedActivity());
        PicAdDataView ad = new PicAdDataView(host);
        // The pic_arr entry carries only a url, with no width or height, and binding it must still
        // set the title.
        ad.setData(JSON.parseObject("{\"title\":\"周末去哪儿\",\"pic_arr\":[{\"url\":\"http://127.0.0.1/files/ad.png\"}]}", PicAdItem.class));
        assertEquals("周末去哪儿", ((TextView) ad.getRootView().findViewById(R.id.mainTitle)).getText().toString());
    }

    /** The nearby list, laid out, and its rows' names. */
    static String names(View root) {
        // Width is exactly 1080 px and height at most 1920 px, so the list can size itself to its
        // rows, and layout then uses the measured height. Without measure and layout the
        // RecyclerView has no children and the result is "".
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        RecyclerView list = root.findViewById(R.id.recyclerview);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.username)).getText()).append(' ');
        }
        // Each name is followed by a space and trim() drops the last one: two rows give "小明 老王",
        // and no rows give "".
        return names.toString().trim();
    }

    @Test
    public void deniedLocationAsksToEnableItThenLocates() {
        // Unlike the first test, there is no location grant here, so the nearby module (child 3)
        // starts on the denied path.
        View nearby = myPageModules().getChildAt(3);
        // The permission result is delivered by hand with request code 2 and a denial, as if the
        // user had refused the system prompt. The hint then invites the user to turn location on.
        myPage.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        TextView hint = nearby.findViewById(R.id.location_text);
        assertTrue(hint.getText().toString().startsWith("开启定位服务"));
        click(hint);
        // Tapping the hint starts AgentActivity for a result. The grant and the RESULT_OK reply
        // below act as the user enabling location there.
        Intent agent = shadowOf(myPage).getNextStartedActivityForResult().intent;
        assertEquals(AgentActivity.class.getName(), agent.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(myPage).receiveResult(agent, Activity.RESULT_OK, null);
        settle();
        // After that result the module locates again and now lists three users, with 小红 first.
        assertEquals("小红 小明 老王", names(nearby));
    }

    @Test
    public void serverMessageConfirmOpensItsLink() {
        DialogPopWindow pop = new DialogPopWindow(host);
        // The payload holds msg for the body text and confirm_btn with the button's name and link,
        // here the user 2 route.
        pop.setData(JSON.parseObject("{\"error_type\":\"level\",\"msg\":\"等级不够\",\"confirm_btn\":{\"name\":\"去看看\",\"link\":\"" + USER2 + "\"}}"));
        pop.show();
        View content = pop.getContentView();
        assertEquals("等级不够", ((TextView) content.findViewById(R.id.content)).getText().toString());
        assertEquals("去看看", ((TextView) content.findViewById(R.id.confirm)).getText().toString());
        click(content.findViewById(R.id.confirm));
        opensUser2();
        // Confirming both follows the link and dismisses the popup.
        assertTrue(!pop.isShowing());
    }

    /** A web page with its comment bar shown as the page asks. */
    CommonWebActivity page(String bar) {
        // Each comment-bar test runs logged in as user 1.
        loginAs("13800000001", "123456");
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, new Intent().putExtra("url", "http://127.0.0.1/page")).setup().get();
        // The page's config call comes first, with a userid and share data. commentBar() then gets
        // the JSON each test passes, which decides what the bar shows.
        web.webobj.config("{\"userid\":2,\"shareData\":{\"title\":\"t\",\"linkurl\":\"http://127.0.0.1/page\"}}");
        web.webobj.commentBar(bar);
        settle();
        return web;
    }

    static String lastJs(CommonWebActivity web) {
        // Robolectric's WebView shadow keeps only the last evaluated script, so each check must
        // follow its own action before another script runs.
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastEvaluatedJavascript();
    }

    @Test
    public void commentBarWritesACommentForThePage() {
        // replyCount 0 with a hint, which is expected to reach the comment editor.
        CommonWebActivity web = page("{\"replyCount\":0,\"hint\":\"说点什么\"}");
        assertEquals(View.VISIBLE, web.findViewById(R.id.comment_bar).getVisibility());
        click(web.findViewById(R.id.comment));
        Intent it = shadowOf(web).getNextStartedActivity();
        assertEquals(CommentPostWindow.class.getName(), it.getComponent().getClassName());
        // The editor is built from the intent the tap started, so its hint arrives through that
        // intent.
        CommentPostWindow post = Robolectric.buildActivity(CommentPostWindow.class, it).setup().get();
        assertEquals("说点什么", ((EditText) post.findViewById(R.id.contentV)).getHint().toString());
        ((EditText) post.findViewById(R.id.contentV)).setText("写得好");
        click(post.findViewById(R.id.send));
        String js = lastJs(web);
        // The script must name the "commentBar" callback and carry the typed text. js is passed as
        // the failure message, so a mismatch prints it.
        assertTrue(js, js.contains("\"commentBar\"") && js.contains("写得好"));
    }

    @Test
    public void commentBarLikesThePageAndCountsIt() {
        // Not yet applauded and 3 likes: one tap sends an "applaud" script, and the count shows 3
        // + 1 = "4".
        CommonWebActivity web = page("{\"applaud\":false,\"zanNumber\":3,\"replyCount\":1}");
        click(web.findViewById(R.id.applauds_icon));
        assertTrue(lastJs(web).contains("\"applaud\""));
        assertEquals("4", ((TextView) web.findViewById(R.id.zan_number)).getText().toString());
    }

    @Test
    public void commentBarPicksAPageAndJumpsToComments() {
        // showPage with totalPage 3. Picking "第2页" through CommentJobsTest.pick sends pageSelect,
        // and the label becomes "2/3".
        CommonWebActivity web = page("{\"showPage\":true,\"totalPage\":3,\"replyCount\":2}");
        click(web.findViewById(R.id.page));
        CommentJobsTest.pick("第2页");
        // The Java literal matches \"page\":\"2\" with escaped quotes, so the page arrives as the
        // string "2" inside quoted JSON text in the script, not as a bare number.
        assertTrue(lastJs(web).contains("pageSelect") && lastJs(web).contains("\\\"page\\\":\\\"2\\\""));
        assertEquals("2/3", ((TextView) web.findViewById(R.id.page)).getText().toString());
        // A tap on comment_view then sends "onCommentShow".
        click(web.findViewById(R.id.comment_view));
        assertTrue(lastJs(web).contains("\"onCommentShow\""));
    }

    @Test
    public void gradeUpShowsItsMessageAndOpensTheLevelRules() {
        // Shown on the host, the des view must show the message exactly as given.
        GradeUpWindow pop = new GradeUpWindow(host, "恭喜升到2级");
        pop.show(host);
        assertEquals("恭喜升到2级", ((TextView) pop.getContentView().findViewById(R.id.des)).getText().toString());
        click(pop.getContentView().findViewById(R.id.gradedes));
        Intent it = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), it.getComponent().getClassName());
        // The rules page opens as CommonWebActivity with a url extra containing "aboutusergroup",
        // and the same tap dismisses the popup.
        assertTrue(it.getStringExtra("url").contains("aboutusergroup"));
        assertFalse(pop.isShowing());
        // A second popup with an empty message checks that the close button alone dismisses it.
        GradeUpWindow again = new GradeUpWindow(host, "");
        again.show(host);
        click(again.getContentView().findViewById(R.id.close));
        assertFalse(again.isShowing());
    }

    @Test
    public void pushPromptTellsWhichButtonWasTapped() {
        PushPopupWindow pop = new PushPopupWindow(host);
        // Records each callback argument in order, so the final list shows which button fired and
        // in what order.
        final List<Boolean> answers = new ArrayList<>();
        pop.setListener(new PushPopupWindow.PushPopupClickListener() {
            @Override
            public void openNotification(boolean isSetting) {
                answers.add(isSetting);
            }
        });
        pop.show(host);
        click(pop.getContentView().findViewById(R.id.open));
        click(pop.getContentView().findViewById(R.id.close));
        // open reports true and close reports false.
        assertEquals(Arrays.asList(true, false), answers);
    }

    /**
     * The ad's picture is fetched through Fresco's pipeline (it reaches the server), but under
     * Robolectric the pipeline never hands back a decoded bitmap, so the popup, which waits for it,
     * is shown here by hand.
     */
    @Test
    public void advertOpensItsLinkOrCloses() {
        // The picture url points at the test server's captcha endpoint, so the server records the
        // fetch and lastCaptcha() can prove the picture was requested.
        String pic = server.url() + "/captcha?time=7";
        AdvertPopupWindow pop = new AdvertPopupWindow(host, JSON.parseArray("[{\"link\":\"" + USER2 + "\",\"pics\":[{\"urlSmall\":\"" + pic + "\"}]}]", PicAd.class));
        // Polls every 10 ms up to 300 times, about 3 seconds in all, and stops as soon as the
        // server has seen the request.
        for (int i = 0; i < 300 && server.lastCaptcha() == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early and unnoticed.
                throw new AssertionError(e);
            }
        }
        assertTrue(server.lastCaptcha() != null);
        assertFalse(pop.isShowing());
        // Shown by hand, a tap on the picture follows the ad's link to user 2 and closes the
        // popup.
        pop.show(host);
        click(pop.getContentView().findViewById(R.id.img_ad));
        opensUser2();
        assertFalse(pop.isShowing());
    }

    @Test
    public void shareToAGroupAsksFirstAndSendsTheMessageAlong() {
        // Logged in as user 1; the first row of the group list is tapped below.
        loginAs("13800000001", "123456");
        Share share = new Share();
        share.title = "周末骑行";
        share.url = "http://127.0.0.1/ride";
        SharePopWindow sheet = new SharePopWindow(host);
        sheet.setShare(share);
        sheet.show(host);
        // Choosing "分享到聊天" on the share sheet starts GroupListActivity. That activity is built
        // from the started intent and settled before its list is read.
        CommentJobsTest.pick("分享到聊天");
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        ListView list = groups.findViewById(R.id.listview);
        // The row view is taken straight from the adapter for position 0 and its group_list_layout
        // is tapped, so no list layout is needed.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.group_list_layout));
        // The confirmation appears as a popup window. Robolectric's latest one is read for the
        // group name, the shared title and the note field.
        View ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("骑行俱乐部", ((TextView) ask.findViewById(R.id.name)).getText().toString());
        assertEquals("周末骑行", ((TextView) ask.findViewById(R.id.title1)).getText().toString());
        ((EditText) ask.findViewById(R.id.des)).setText("一起来");
        click(ask.findViewById(R.id.confirm));
        // These are messages read back from group conversation 1000005. The first shows text
        // containing the shared title, and the second is the note typed in the popup.
        List<YWMessage> sent = AlichatHelper.getInstance().getImCore().getConversationService().getTribeConversation(1000005L).getMessages(2);
        assertTrue(YWMessageUtil.showText(sent.get(0)).contains("周末骑行"));
        assertEquals("一起来", YWMessageUtil.showText(sent.get(1)));
        // Confirming also finishes the group list.
        assertTrue(groups.isFinishing());
    }

    @Test
    public void tabHeadHighlightsTheTabTapped() {
        // There are three tabs. The layoutN and titleN ids follow a 1-based position while the
        // callback index is 0-based, so tapping layout2 reports 1.
        CircleTabHeadView head = new CircleTabHeadView(host, "最新", "热门", "精华");
        final int[] chosen = {-1};
        head.setTabCallBack(new CircleTabHeadView.TabCallBack() {
            @Override
            public void onTab(int index) {
                chosen[0] = index;
            }
        });
        click(head.getRootView().findViewById(R.id.layout2));
        assertEquals(1, chosen[0]);
        // The chosen title takes the link colour and its underline shows. The others keep
        // grey_dark with their line INVISIBLE, which still holds its space.
        assertEquals(host.getResources().getColor(R.color.link), ((TextView) head.getRootView().findViewById(R.id.title2)).getCurrentTextColor());
        assertEquals(host.getResources().getColor(R.color.grey_dark), ((TextView) head.getRootView().findViewById(R.id.title1)).getCurrentTextColor());
        assertEquals(View.VISIBLE, head.getRootView().findViewById(R.id.title_line2).getVisibility());
        assertEquals(View.INVISIBLE, head.getRootView().findViewById(R.id.title_line1).getVisibility());
    }
}
