package net.duohuo.magappx.common.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The site's configuration pages kept on the device (the index tabs, the column options), as JSON.
 */
public class ConfigService {

    final SharedPreferences prefs;

    public ConfigService(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The page kept under the name; an empty list until one is kept. */
    public String loadPage(String name) {
        return prefs.getString(name, "[]");
    }
}
