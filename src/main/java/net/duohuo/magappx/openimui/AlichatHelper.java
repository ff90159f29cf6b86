package net.duohuo.magappx.openimui;

import com.alibaba.mobileim.YWIMCore;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Holds the IM core of the signed-in user; its IM account is the user id, and a new one is made
 * when another user signs in.
 */
public class AlichatHelper {

    private static final AlichatHelper instance = new AlichatHelper();

    private YWIMCore imCore;

    public static AlichatHelper getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent callers after a user change share one new core. The account
     * is the user id as text, and a mismatch replaces the old core.
     */
    public synchronized YWIMCore getImCore() {
        String account = "" + Ioc.get(UserPreference.class).getUserId();
        if (imCore == null || !imCore.getLoginUserId().equals(account)) {
            imCore = new YWIMCore(account);
        }
        return imCore;
    }
}
