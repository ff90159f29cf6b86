/*
 * Stand-in for the analytics SDK's agent: an analytics service is not rebuilt, so page views
 * are not sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
