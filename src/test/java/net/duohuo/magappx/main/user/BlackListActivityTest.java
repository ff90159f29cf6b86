/*
 * Tests the blocked-users list of user 1, whose server record is given a blacks array holding user
 * 3 before login. Rows are built through the list adapter and counted without footer views. A long
 * click opens a confirm dialog whose positive button asks the server to unblock. The last test
 * empties the server's array first, so the request for the row still shown fails.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest extends ServerTestBase {

    BlackListActivity activity;
    ListView list;

    @Before
    public void open() {
        // fluentAdd returns the array itself, so the one-element list [3] is stored in one
        // expression.
        server.state.user(1).put("blacks", new JSONArray().fluentAdd(3));
        loginAs("13800000001", "123456");
        activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        // settle runs before the ListView is taken, so the list has loaded when tests read it.
        settle();
        list = (ListView) activity.findViewById(R.id.listview);
    }

    /**
     * Builds the first row's view from the adapter with no recycled view, so it needs no layout
     * pass.
     */
    View row() {
        return list.getAdapter().getView(0, null, list);
    }

    void unblockFirstRow() {
        // The listener is called directly with position 0 and id 0, as a long press on the first
        // row would be.
        list.getOnItemLongClickListener().onItemLongClick(list, row(), 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void listsTheBlockedUserAndOpensTheirHome() {
        // The adapter count includes footer views, so they are subtracted, leaving one data row.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("老王", ((TextView) row().findViewById(R.id.name)).getText().toString());
        list.performItemClick(row(), 0, 0);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // The user id is passed as a string extra, "3" for the blocked user.
        assertEquals("3", home.getStringExtra("userId"));
    }

    @Test
    public void unblockingTakesTheUserOffTheList() {
        unblockFirstRow();
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.user(1).getJSONArray("blacks").isEmpty());
        // After removal no data row is left and the empty view is shown.
        assertEquals(0, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listview_empty).getVisibility());
    }

    @Test
    public void aUserNoLongerBlockedCannotBeRemovedAgain() {
        // The server no longer lists the user, but the row loaded in open() is still shown, so the
        // unblock request fails with a toast.
        server.state.user(1).getJSONArray("blacks").clear();
        unblockFirstRow();
        assertEquals("移除失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
