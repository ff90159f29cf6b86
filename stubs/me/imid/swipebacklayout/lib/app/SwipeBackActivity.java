/*
 * Stand-in for the swipe-back library's base activity (not served by a registry): an ordinary
 * FragmentActivity that remembers whether swiping back is enabled; no gesture is drawn.
 */
package me.imid.swipebacklayout.lib.app;

import android.support.v4.app.FragmentActivity;

public class SwipeBackActivity extends FragmentActivity {

    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        // Only stores the flag; the library's activity turns its swipe-back gesture on or off
        // here.
        swipeBackEnable = enable;
    }
}
