// Part of the stand-in for the IM SDK, whose IM server can't be had: the black list of the signed-in
// IM account. Nothing in the app adds an IM contact to it, so a removal succeeds once the black
// list is turned on.
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.channel.event.IWxCallback;

public abstract class IYWContactService {

    private static boolean blackListEnabled;

    /** The black list answers only once it is turned on. */
    public static void enableBlackList() {
        blackListEnabled = true;
    }

    public void removeBlackContact(String userId, String appKey, IWxCallback callback) {
        if (!blackListEnabled) {
            callback.onError(-1, "black list not enabled");
            return;
        }
        callback.onSuccess(userId);
    }
}
