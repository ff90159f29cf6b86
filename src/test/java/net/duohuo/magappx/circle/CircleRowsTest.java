/*
 * Checks each kind of circle row, both on its own and inside the screens that show it, with user 1
 * signed in before every test. Rows that no screen here shows are built by row(type, json, bean),
 * which binds a parsed bean through a one-item BeanAdapter. Screen rows come from row(screen, i)
 * after navigating with follow(), which asserts the class of the last started activity before
 * building it. Joins and leaves are checked against the server through member(), which is null
 * when no membership exists, and confirm() presses the positive button for leaves that ask first.
 */
package net.duohuo.magappx.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import forumserver.CircleEndpoints;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.activity.FragmentHostActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The circle rows, each in the screen that shows it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CircleRowsTest extends ServerTestBase {

    /**
     * Launcher rebuilt before each test; it is the starting point for URL schemes and the context
     * for standalone rows.
     */
    MagBaseActivity a;

    @Before
    public void login() {
        loginAs("13800000001", "123456");
        a = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    /** The row a list shows for the bean (for rows that no screen here shows). */
    @SuppressWarnings("unchecked")
    <D extends DataView> D row(Class<D> type, String json, Class bean) {
        // A BeanAdapter needs only the data view type, so one bean is enough to produce a bound
        // row.
        BeanAdapter adapter = new BeanAdapter(a, type);
        // The json is parsed into the bean class, so its keys must match the bean's JSON field
        // names.
        adapter.add(JSON.parseObject(json, bean));
        // The data view is stored as a tag on the row, and the cast to D holds only when type
        // matches the adapter's view class.
        return (D) adapter.getView(0, null, new ListView(a)).getTag(net.duohuo.core.R.id.dataview);
    }

    static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each start can be
        // read once; a second read with nothing queued gets null and fails on the next line.
        Intent it = shadowOf(from).getNextStartedActivity();
        // Fails at once when the app opened a different screen from the one expected.
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return it;
    }

    /** Opens the screen that the app started last from that screen. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Checks the started intent first, then builds that screen from it.
        return open(screen, started(from, screen));
    }

    /** The row of a list screen at that position. */
    static View row(Activity screen, int i) {
        ListView list = screen.findViewById(R.id.listview);
        // Uses the outer adapter, so on screens with a header position 0 is the header and data
        // rows start at 1.
        return list.getAdapter().getView(i, null, list);
    }

    static View v(DataView row, int id) {
        // Looks ids up from the data view's root, so standalone rows need no list screen.
        return row.getRootView().findViewById(id);
    }

    static JSONObject member(int circle) {
        return CircleEndpoints.of(server).membership(1, circle);
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void rowsOpenTheirCircles() {
        // updateCount 4 gives the row pending updates, and totalcount 30 is the figure that a tap
        // should store.
        CircleUserDataView mine = row(CircleUserDataView.class, "{\"id\":2,\"link\":\"magapp://showList?circleId=2\",\"totalcount\":30,\"updateCount\":4}", CircleItem.class);
        click(v(mine, R.id.item_view));
        started(a, ShowListActivity.class);
        // Tapping saves totalcount 30 as the seen count for catid 2 in the local DB, and the
        // updatecount badge then hides.
        assertEquals(30, Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", 2).count);
        assertEquals(View.GONE, v(mine, R.id.updatecount).getVisibility());

        // A group row with two items; item_right is the second slot, so it must open circle 3 and
        // not circle 1.
        CircleGroupDataView group = row(CircleGroupDataView.class, "{\"title\":\"推荐\",\"item\":[{\"link\":\"magapp://showList?circleId=1\"},"
                + "{\"link\":\"magapp://showList?circleId=3\"}]}", CircleGroupItem.class);
        click(v(group, R.id.item_right));
        assertEquals("3", started(a, ShowListActivity.class).getStringExtra("circleId"));
    }

    /** A row shown again for a circle with one recent title flips none of the circle before. */
    @Test
    public void aRowShownAgainFlipsOnlyItsOwnCirclesTitles() {
        // Two beans in one adapter let the second getView reuse row 0's view as convertView, the
        // way a scrolling list recycles rows.
        BeanAdapter adapter = new BeanAdapter(a, CircleUserDataView.class);
        adapter.add(JSON.parseObject("{\"id\":1,\"list\":[{\"title\":\"周末骑行\"},{\"title\":\"湖边烧烤\"}]}", CircleItem.class));
        adapter.add(JSON.parseObject("{\"id\":2,\"list\":[{\"title\":\"早起打卡\"}]}", CircleItem.class));
        ListView list = new ListView(a);
        // Circle 1 filled two flipper titles in this view before it is bound to circle 2.
        ViewGroup flipper = adapter.getView(1, adapter.getView(0, null, list), list).findViewById(R.id.flipper);
        assertEquals("早起打卡", ((TextView) flipper.getChildAt(0)).getText().toString());
        // Circle 2 has one title, so the second child must be emptied rather than keep circle 1's
        // second title.
        assertEquals("", ((TextView) flipper.getChildAt(1)).getText().toString());
    }

    /** The circle tree holds each category's circles; one joined there and left again. */
    @Test
    public void circleTreeOpensJoinsAndLeavesItsCircles() {
        // The groupTree scheme starts the circle tree inside a FragmentHostActivity.
        UrlScheme.toUrl(a, "magapp://groupTree");
        FragmentHostActivity tree = follow(a, FragmentHostActivity.class);
        // Row 3 is a heading that carries a title, while rows 1 and 5 are circle rows.
        assertEquals("兴趣", ((TextView) row(tree, 3).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        click(row(tree, 1).findViewById(R.id.item_view));
        // Row 1 opens circle 1 in ShowListActivity.
        assertEquals("1", started(tree, ShowListActivity.class).getStringExtra("circleId"));

        // Row 5 is circle 3, not joined yet, so its exit button is hidden.
        View photo = row(tree, 5);
        assertEquals(View.GONE, photo.findViewById(R.id.exit).getVisibility());
        // Joining needs no dialog and hides the add button.
        click(photo.findViewById(R.id.add));
        assertNotNull(member(3));
        assertEquals(View.GONE, photo.findViewById(R.id.add).getVisibility());
        // Leaving from the tree asks first, hence the confirm.
        click(photo.findViewById(R.id.exit));
        confirm();
        assertNull(member(3));
        // Fetches row 5 again, so the add button is checked on the rebuilt row after leaving.
        assertEquals(View.VISIBLE, row(tree, 5).findViewById(R.id.add).getVisibility());
    }

    @Test
    public void categoriesOpenTheirCirclesWhichJoinAndLeave() {
        UrlScheme.toUrl(a, "magapp://groupCateIndex");
        ClassifyAdditionActivity categories = follow(a, ClassifyAdditionActivity.class);
        // Row 1 of the categories list opens a category, whose name becomes the title of the
        // CircleSortActivity.
        click(row(categories, 1).findViewById(R.id.circle_classify));
        CircleSortActivity circles = follow(categories, CircleSortActivity.class);
        assertEquals("兴趣", circles.getTitle().toString());
        // Row 0 is circle 2, whose tap leads to the clock-in screen rather than ShowListActivity.
        click(row(circles, 0).findViewById(R.id.item_view));
        assertEquals("2", started(circles, ClockinActivity.class).getStringExtra("circleId"));

        // Row 1 is circle 3, which is not joined yet.
        View photo = row(circles, 1);
        click(photo.findViewById(R.id.add));
        assertNotNull(member(3));
        // Opens my circles to check that the newly joined circle 3 is listed first.
        ListView mine = CircleJobsTest.myCircles().findViewById(R.id.listview);
        assertEquals(3, ((CircleItem) CircleJobsTest.adapterOf(mine).getItem(0)).getId());
        // On this screen a second tap on add leaves at once, with no confirm step.
        click(photo.findViewById(R.id.add));
        assertNull(member(3));
    }

    @Test
    public void praisersOfACircleOpenTheirHomes() {
        // circle_id 1 lists the members who praised circle 1; three are expected.
        UrlSchemeProxy.praiseMember(a).circle_id(1).go();
        PraiseMemberActivity praisers = follow(a, PraiseMemberActivity.class);
        assertEquals(3, CircleJobsTest.adapterOf((ListView) praisers.findViewById(R.id.listview)).getCount());
        // The row's item_member view opens that user's home, passing userId as a string extra.
        click(row(praisers, 1).findViewById(R.id.item_member));
        assertEquals("2", started(praisers, UserHomeActivity.class).getStringExtra("userId"));
    }

    @Test
    public void aSubForumOpensItsThreads() {
        // Same forum form as businessForumShowsItsSubForums; the sub-forums are added as children
        // of the childs container.
        UrlSchemeProxy.BusinessInfo b = UrlSchemeProxy.businessInfo(a).typeShare(2);
        b.data("circle_id", 4);
        b.data("fid", 40);
        b.go();
        BusinessInfoActivity info = follow(a, BusinessInfoActivity.class);
        // Child 1 is the sub-forum whose fid is 42.
        View sub = ((ViewGroup) info.findViewById(R.id.childs)).getChildAt(1);
        assertEquals("活动", ((TextView) sub.findViewById(R.id.name)).getText().toString());
        click(sub.findViewById(R.id.item_view));
        assertEquals("42", started(info, BusinessListActivity.class).getStringExtra("fid"));
    }

    /** A circle left from my circles shows only its join button, which joins it again. */
    @Test
    public void leaveAndJoinAgainFromMyCircles() {
        // Row 1 is the first data row after the header and belongs to circle 2, which user 1 has
        // joined.
        ShowAllCircleActivity mine = CircleJobsTest.myCircles();
        View first = row(mine, 1);
        assertEquals(View.GONE, first.findViewById(R.id.add).getVisibility());
        // Leaving here needs no confirm and keeps the row in place, now showing add.
        click(first.findViewById(R.id.exit));
        assertNull(member(2));
        assertEquals(View.VISIBLE, first.findViewById(R.id.add).getVisibility());
        click(first.findViewById(R.id.add));
        assertNotNull(member(2));
    }

    @Test
    public void leaveFromTheCircleInfoJoinButtonAfterConfirm() {
        // Circle 1 is already joined, so the button starts on the leave label.
        UrlSchemeProxy.BusinessInfo b = UrlSchemeProxy.businessInfo(a).typeShare(1);
        b.data("circle_id", 1);
        b.go();
        BusinessInfoActivity info = follow(a, BusinessInfoActivity.class);
        TextView join = ((View) info.findViewById(R.id.show_top)).findViewById(R.id.join);
        assertEquals("退出圈子", join.getText().toString());
        click(join);
        // Leaving from this button asks first, unlike joining.
        confirm();
        assertEquals("加入圈子", join.getText().toString());
        assertNull(member(1));
    }

    /** My posts' post button opens the circle tree as a chooser: a tap writes in that circle. */
    @Test
    public void pickACircleToPostInFromMyPosts() {
        // The right button of my posts starts the circle tree as a chooser.
        UrlScheme.toUrl(a, "magapp://userForumPost");
        UserForumContentActivity posts = follow(a, UserForumContentActivity.class);
        click(posts.findViewById(R.id.right));
        FragmentHostActivity tree = follow(posts, FragmentHostActivity.class);
        View local = row(tree, 1);
        assertEquals(View.GONE, local.findViewById(R.id.add).getVisibility());
        // In this mode a tap opens a post composer instead of the circle's list.
        click(local.findViewById(R.id.item_view));
        ShowPostActivity post = follow(tree, ShowPostActivity.class);
        // The composer receives circle id 1 and uses the circle's name as its title.
        assertEquals("1", post.getIntent().getStringExtra("circle_id"));
        assertEquals("本地生活", post.getTitle().toString());

        // Row 2 is backed by a forum, so it opens the thread composer with fid 40 instead.
        click(row(tree, 2).findViewById(R.id.item_view));
        assertEquals("40", started(tree, ThreadPostActivity.class).getStringExtra("fid"));
    }
}
