package net.duohuo.magappx.chat.util;

import android.os.SystemClock;

/**
 * Tells a second tap that follows the last one too closely.
 */
public class OnClickUtil {

    /**
     * Starting at -1000 makes the first call never fast: uptime is at least 0, so the gap is at
     * least 1000 ms.
     */
    private static long lastClick = -1000;

    /** True when the previous call was less than half a second ago. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
