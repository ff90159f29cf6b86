package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat settings kept on the device: group names, each group's notify switch, red packets received.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        prefs = context.getSharedPreferences("chat_settings", Context.MODE_PRIVATE);
    }

    public void setGroupName(String groupId, String name) {
        prefs.edit().putString("group_name_" + groupId, name).apply();
    }

    /** Whether the group's messages notify; on until switched off. */
    public boolean groupNotify(String groupId) {
        return prefs.getBoolean("group_notify_" + groupId, true);
    }

    public void setGroupNotify(String groupId, boolean notify) {
        prefs.edit().putBoolean("group_notify_" + groupId, notify).apply();
    }

    public void setReceiveState(String msgId, boolean received) {
        prefs.edit().putBoolean("receive_" + msgId, received).apply();
    }
}
