/*
 * Drives a user's home boxes, label and interest search, label editing and the avatar and
 * background pictures through their screens, checking each result both on screen and in the
 * server's state. Each test signs in as user 1 and opens a screen with the extras it needs. It
 * then follows the intents that screen starts, opening the next screen from the same intent.
 * Results that a started screen would return are passed back by hand with receiveResult. The
 * helpers read rows past any list header and find a label by its place in the four-wide label
 * grid.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import forumserver.ChatEndpoints;

import java.io.File;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * A user's home boxes (labels, dating), finding users by label or interest and following them,
 * choosing one's labels, and changing the avatar and the background picture through the camera,
 * the album and the crop screens.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeJobsTest extends ServerTestBase {

    private static View row(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Adapter positions count header views, so adding their number makes position 0 the first
        // data row.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    private static TextView label(UserHomeActivity home, int index) {
        LinearLayout rows = (LinearLayout) home.labelBoxDataView.getRootView().findViewById(R.id.labellayout);
        // Labels sit four to a row, so index 5 reads row 5/4 = 1, column 5%4 = 1, and index 0 is
        // the first label of the first row.
        return (TextView) ((LinearLayout) rows.getChildAt(index / 4)).getChildAt(index % 4);
    }

    @Test
    public void homeLabelFindsItsUsersWhoAreFollowedFromTheListAndDatingBoxGreets() {
        loginAs("13800000001", "123456");
        // User 1 views user 2's home, so the label box shows the title meant for another user's
        // labels.
        UserHomeActivity home = open(UserHomeActivity.class, new Intent().putExtra("userId", "2"));
        assertEquals("ta的标签", ((TextView) home.labelBoxDataView.getRootView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        assertEquals("摄影", label(home, 0).getText().toString());
        click(label(home, 0));
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(LabelSearchUserActivity.class.getName(), search.getComponent().getClassName());

        LabelSearchUserActivity found = open(LabelSearchUserActivity.class, search);
        // The first row is already followed in the server's data and the second is not.
        assertEquals("已关注", ((TextView) row(found, 0).findViewById(R.id.follow)).getText().toString());
        View wang = row(found, 1);
        TextView follow = (TextView) wang.findViewById(R.id.follow);
        assertEquals("关注", follow.getText().toString());
        click(follow);
        // Following from the list must add user 1 following user 3 on the server; the later click
        // that opens userId 3 shows this row is user 3.
        assertNotNull(ChatEndpoints.follow(ChatEndpoints.data(server.state).getJSONArray("follows"), 1, 3));
        assertEquals("已关注", follow.getText().toString());
        // A second click on a followed button opens that user's home instead of unfollowing.
        click(follow);
        assertEquals("3", shadowOf(found).getNextStartedActivity().getStringExtra("userId"));

        View dating = home.makeFriendBoxDataView.getRootView();
        assertEquals(View.VISIBLE, dating.getVisibility());
        // The charm text puts two spaces between the label and the value 88.
        assertEquals("魅力值  88", ((TextView) dating.findViewById(R.id.charm_vlaue)).getText().toString());
        click(dating.findViewById(R.id.greet));
        assertEquals(MakeFriendsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interestSearchListsLabelGroupsAndALabelOpensItsUsers() {
        loginAs("13800000001", "123456");
        InterestSearchUserActivity groups = open(InterestSearchUserActivity.class, new Intent().putExtra("type", "1"));
        View group = row(groups, 0);
        assertEquals("兴趣爱好", ((TextView) group.findViewById(net.duohuo.core.R.id.text)).getText().toString());
        assertEquals("旅行", ((TextView) group.findViewById(R.id.label_2)).getText().toString());
        // The second label of the first group is "旅行" (travel), and its search must carry tag_id
        // "2".
        click(group.findViewById(R.id.label_2));
        Intent search = shadowOf(groups).getNextStartedActivity();
        assertEquals(LabelSearchUserActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("2", search.getStringExtra("tag_id"));
    }

    @Test
    public void myLabelsAreChosenFromMyHomeAndCertificationsCannotBeChosen() {
        loginAs("13800000001", "123456");
        UserHomeActivity home = open(UserHomeActivity.class, new Intent().putExtra("userId", "1"));
        View box = home.labelBoxDataView.getRootView();
        // On one's own home with no labels chosen, the empty layout shows in place of the label
        // grid.
        assertEquals(View.VISIBLE, box.findViewById(R.id.emptylayout).getVisibility());
        click(box.findViewById(R.id.edit));
        IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UserLabelActivity.class.getName(), edit.intent.getComponent().getClassName());

        UserLabelActivity labels = open(UserLabelActivity.class, edit.intent);
        ListView list = (ListView) labels.findViewById(R.id.listview);
        // Three labels are offered; the click on position 2 selects the one that reads "美食" (food)
        // on the home after saving.
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        click(labels.findViewById(R.id.save));
        assertEquals(Activity.RESULT_OK, shadowOf(labels).getResultCode());
        // The home reloads its labels only when it gets the edit result, which the test hands back
        // here.
        shadowOf(home).receiveResult(edit.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals("美食", label(home, 0).getText().toString());
    }

    @Test
    public void avatarIsPickedFromTheAlbumCroppedAndUploadedAndBackFromTheCropKeepsIt() throws Exception {
        loginAs("13800000001", "123456");
        album("album.jpg");
        String before = server.state.user(1).getString("head");
        UserInformationActivity info = open(UserInformationActivity.class, new Intent());
        ListView list = (ListView) info.findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).performClick();
        pick("从相册选择");
        pickFromAlbum(info, 0);
        ImageZoomActivity crop = openStarted(info, ImageZoomActivity.class);
        // Backing out of the crop and returning its result must leave the stored avatar untouched.
        crop.onBackPressed();
        answer(info, crop);
        assertEquals(before, server.state.user(1).getString("head"));

        list.getAdapter().getView(0, null, list).performClick();
        pick("从相册选择");
        // The album result holds the chosen paths as a JSON array string, and the crop gets the
        // single path as its "file" extra, so a path p must give ["p"].
        String picked = shadowOf(pickFromAlbum(info, 0)).getResultIntent().getStringExtra("result");
        crop = openStarted(info, ImageZoomActivity.class);
        assertEquals("[\"" + crop.getIntent().getStringExtra("file") + "\"]", picked);
        click(crop.findViewById(R.id.confirm));
        answer(info, crop);
        String head = server.state.user(1).getString("head");
        // The new avatar must be a URL on the test server and differ from the old one; passing
        // head as the message shows its value on failure.
        assertTrue(head, head.startsWith(server.url()) && !head.equals(before));
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    @Test
    public void backgroundOfMyHomeIsPickedFromTheAlbumAndUploaded() throws Exception {
        loginAs("13800000001", "123456");
        album("bg.jpg");
        UserHomeActivity home = open(UserHomeActivity.class, new Intent().putExtra("userId", "1"));
        home.bgV.performClick();
        pick("从相册选择");
        pickFromAlbum(home, 0);
        cutBackgroundTasksShort();
        settle();
        String headpic = server.state.user(1).getString("headpic");
        // The background is stored as the user's "headpic", which must now point at the test
        // server.
        assertTrue(headpic, headpic.startsWith(server.url()));
    }

    @Test
    public void backgroundOfMyHomeIsTakenWithTheCameraAndUploaded() throws Exception {
        loginAs("13800000001", "123456");
        UserHomeActivity home = open(UserHomeActivity.class, new Intent().putExtra("userId", "1"));
        home.bgV.performClick();
        pick("拍照");
        IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera's output is a content URI under the app's file provider authority.
        assertEquals("net.duohuo.magapp.whdjw.fileprovider", output.getAuthority());
        // The test writes the picture where the camera would, in the cache file named by the URI's
        // last segment; the result then carries no data, so the app must read the file it asked
        // for.
        writePicture(new File(home.getCacheDir(), output.getLastPathSegment()));
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        settle();
        String headpic = server.state.user(1).getString("headpic");
        assertTrue(headpic, headpic.startsWith(server.url()));
    }
}
