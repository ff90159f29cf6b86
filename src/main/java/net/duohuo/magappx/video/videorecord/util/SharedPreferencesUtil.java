package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Chat settings kept on the device: group names, each group's notify switch, red packets received.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        // One private file holds all three kinds of setting. The key prefixes keep the kinds from
        // clashing.
        prefs = context.getSharedPreferences("chat_settings", Context.MODE_PRIVATE);
    }

    public void setGroupName(String groupId, String name) {
        // apply() writes to disk in the background; reads see the new value at once.
        prefs.edit().putString("group_name_" + groupId, name).apply();
    }

    /** Whether the group's messages notify; on until switched off. */
    public boolean groupNotify(String groupId) {
        // Group names and notify switches are shared by everyone who signs in on the device.
        return prefs.getBoolean("group_notify_" + groupId, true);
    }

    public void setGroupNotify(String groupId, boolean notify) {
        prefs.edit().putBoolean("group_notify_" + groupId, notify).apply();
    }

    public void setReceiveState(String msgId, boolean received) {
        prefs.edit().putBoolean(receiveKey(msgId), received).apply();
    }

    /** Whether the signed-in user received the red packet of this message on this device. */
    public boolean receiveState(String msgId) {
        return prefs.getBoolean(receiveKey(msgId), false);
    }

    /** Kept per user, since one device may sign in several members of the same group. */
    private String receiveKey(String msgId) {
        // For example, user 7 and message "m1" give the key "receive_7_m1".
        return "receive_" + Ioc.get(UserPreference.class).getUserId() + "_" + msgId;
    }
}
