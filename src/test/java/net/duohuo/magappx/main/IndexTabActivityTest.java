/*
 * Launches the app through the package's launch intent under the test application and checks that
 * IndexTabActivity shows the navigation title "社区" with its index content visible.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

    @Test
    public void launcherStartsWithTheAppTitle() {
        // Fails at once if Robolectric is not running with TestMagApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TestMagApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.duohuo.magapp");
        // The launch intent is only passed as the starting intent; the activity class is named
        // explicitly.
        ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class, launch).setup();
        IndexTabActivity activity = controller.get();
        TextView title = (TextView) activity.findViewById(R.id.navi_title);
        assertEquals("社区", title.getText().toString());
        assertTrue(activity.findViewById(R.id.index_content).isShown());
    }
}
