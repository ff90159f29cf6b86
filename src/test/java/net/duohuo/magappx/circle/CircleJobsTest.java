/*
 * Drives the circle screens through Robolectric while signed in, then checks both the widgets and
 * the server's recorded state through CircleEndpoints. Each test builds an activity, either
 * directly or from the intent that a UrlSchemeProxy builder started, and calls settle() so pending
 * loads finish before it clicks views or reads adapters. The static helpers adapterOf, sheetItem,
 * myCircles and myCircleCount are also called from CircleRowsTest and ClockInJobsTest, so changing
 * their behavior affects those tests too.
 */
package net.duohuo.magappx.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import forumserver.CircleEndpoints;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The circle jobs, run from their screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest extends ServerTestBase {

    /**
     * Runs before every test so each one starts signed in; the server checks below expect this
     * account to be user 1.
     */
    @Before
    public void login() {
        loginAs("13800000001", "123456");
    }

    static DataPageAdapter adapterOf(ListView list) {
        // The list screens here have a header row, so ListView wraps their paging adapter in a
        // HeaderViewListAdapter; unwrapping it gives a count that excludes the header, and a list
        // with no header or footer would fail this cast.
        return (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Taps an item of the latest action sheet. */
    static void sheetItem(int i) {
        // Reads the dialog Robolectric recorded most recently, so call this right after the long
        // press or menu click that opened the sheet.
        Dialog d = ShadowDialog.getLatestDialog();
        // The sheet items are taken as the children of the first view under the content frame,
        // with i counting from zero in display order; an i past the last item gives getChildAt a
        // null result.
        click(((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i));
    }

    static ShowAllCircleActivity myCircles() {
        // Passes user id 1, the same id that myCircleCount asks the server about, so the screen
        // and the server describe the same member.
        Intent it = new Intent().putExtra("user_id", "1");
        ShowAllCircleActivity a = Robolectric.buildActivity(ShowAllCircleActivity.class, it).setup().get();
        // Lets the first page request finish before callers read the list.
        settle();
        return a;
    }

    static int myCircleCount() {
        // Counts on the server side rather than in the list, so it shows whether a leave call
        // really reached the server.
        return CircleEndpoints.of(server).myCircles(1).size();
    }

    @Test
    public void myCirclesListsTheJoinedOnesAndLeavingTakesOneOut() {
        ShowAllCircleActivity a = myCircles();
        ListView list = a.findViewById(R.id.listview);
        DataPageAdapter adapter = adapterOf(list);
        // Two joined circles are expected from the seeded data.
        assertEquals(2, adapter.getCount());
        // Position 0 of the outer adapter is the header, whose title must state the same joined
        // count of two.
        TextView head = (TextView) ((View) list.getAdapter().getView(0, null, list)).findViewById(net.duohuo.core.R.id.title);
        assertEquals("共加入了2个圈子", head.getText().toString());
        // Row 0 of the paging adapter is the first circle; its exit view leaves without any
        // confirm step, because the count is checked straight after the click.
        View row = adapter.getView(0, null, list);
        click(row.findViewById(R.id.exit));
        assertEquals(1, myCircleCount());
    }

    @Test
    public void pinnedCircleComesFirstAndQuitAsksThenLeaves() {
        // A bare MagBaseActivity hosts a hand-built list, so the paging adapter can be driven
        // without a screen of its own.
        MagBaseActivity a = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        ListView list = new ListView(a);
        DataPageAdapter adapter = new DataPageAdapter(a, "http://app.sample-town.example/mag/user/v1/user/userCircle", CircleItem.class, CircleUserDataView.class);
        adapter.param("user_id", "1");
        list.setAdapter(adapter);
        // next() asks for the first page and settle() waits for it; afterwards at least two rows
        // must exist for position 1 to be read.
        adapter.next();
        settle();
        // Each row keeps its data view under the dataview tag, which gives access to the bound
        // CircleItem.
        CircleUserDataView second = (CircleUserDataView) adapter.getView(1, null, list).getTag(net.duohuo.core.R.id.dataview);
        int pinned = second.getData().getId();
        // performLongClick returns true only when a listener handled it, which proves the row has
        // a long-press menu.
        assertTrue(second.getRootView().findViewById(R.id.item_view).performLongClick());
        // Item 0 pins the circle, so the id taken from position 1 must now sit at position 0.
        sheetItem(0);
        assertEquals(pinned, ((CircleItem) adapter.getItem(0)).getId());

        // Reads row 0 again after pinning, so first is the circle that was just pinned.
        CircleUserDataView first = (CircleUserDataView) adapter.getView(0, null, list).getTag(net.duohuo.core.R.id.dataview);
        first.getRootView().findViewById(R.id.item_view).performLongClick();
        // Item 1 quits, which opens a confirm dialog whose positive button is pressed next.
        sheetItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("已退出圈子", ShadowToast.getTextOfLatestToast());
        // membership returns null once the server has dropped user 1 from the pinned circle, and
        // the adapter removes that row locally, leaving one.
        assertNull(CircleEndpoints.of(server).membership(1, pinned));
        assertEquals(1, adapter.getCount());
    }

    /** The builder's typeShare key reaches the screen (it read type_share and died before). */
    @Test
    public void businessInfoTakesTheBuildersShareTypeAndJoins() {
        // Any activity will do as the launcher; only the intent it starts is used.
        MagBaseActivity from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        // typeShare 1 with only a circle_id opens the circle-info form of the screen, while the
        // next test uses typeShare 2 with a fid.
        UrlSchemeProxy.BusinessInfo b = UrlSchemeProxy.businessInfo(from).typeShare(1);
        b.data("circle_id", 3);
        b.go();
        // getNextStartedActivity hands over the intent that go() built, so the screen receives
        // exactly the builder's extras.
        BusinessInfoActivity a = Robolectric.buildActivity(BusinessInfoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        // The join button sits inside the show_top header; circle 3 is not joined yet, so it shows
        // the join label.
        TextView join = ((View) a.findViewById(R.id.show_top)).findViewById(R.id.join);
        assertEquals("加入圈子", join.getText().toString());
        TextView counts = ((View) a.findViewById(R.id.show_top)).findViewById(net.duohuo.core.R.id.text);
        // The counts line must end with the post count, and circle 3 is expected to hold one post.
        assertTrue(counts.getText().toString().endsWith(" | 1动态"));
        // Joining flips the label to the leave text with no dialog.
        click(join);
        assertEquals("退出圈子", join.getText().toString());
        assertNotNull(CircleEndpoints.of(server).membership(1, 3));
    }

    @Test
    public void businessForumShowsItsSubForums() {
        MagBaseActivity from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        // typeShare 2 plus fid 40 selects the forum form; circle 4 is expected to have sub-forums,
        // so child_title is shown.
        UrlSchemeProxy.BusinessInfo b = UrlSchemeProxy.businessInfo(from).typeShare(2);
        b.data("circle_id", 4);
        b.data("fid", 40);
        b.go();
        BusinessInfoActivity a = Robolectric.buildActivity(BusinessInfoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("老街咖啡", ((TextView) a.findViewById(R.id.thread_name)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.child_title).getVisibility());
    }

    @Test
    public void clockInPostShowsItsTextAndComments() {
        MagBaseActivity from = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        // Post 301 is the same clock-in post that ClockInJobsTest opens.
        UrlSchemeProxy.punchCardContentView(from).id("301").go();
        ClockInContentDetailActivity a = Robolectric.buildActivity(ClockInContentDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        ListView list = a.findViewById(R.id.listview);
        // One comment row is expected under the header.
        assertEquals(1, adapterOf(list).getCount());
        assertTrue(a.getWindow().getDecorView().findViewById(R.id.content) != null);
    }
}
