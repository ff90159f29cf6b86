package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept on the device between screens: the comment draft, its @-users, the recent @-users.
 */
public class CacheUtils {

    /** The text of the comment being written. */
    public static final String commentKey = "commentKey";

    /** The @-users of the comment being written (JSON array of name/userId). */
    public static final String commentAtUsers = "commentAtUsers";

    /** The users @-ed lately (JSON array, newest first). */
    public static final String addAtUsers = "addAtUsers";

    private static SharedPreferences prefs(Context context) {
        // All these values live in one file named "cache".
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Gives an empty string when the key was never stored.
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background. The value can be read back at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // Gives 0 when the key was never stored.
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
