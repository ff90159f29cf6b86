package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings on this device (Ioc serves one).
 */
public class AppPreference {

    final SharedPreferences prefs;

    public AppPreference(Context context) {
        // Kept in "app", apart from the "cache" file of CacheUtils.
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }
}
