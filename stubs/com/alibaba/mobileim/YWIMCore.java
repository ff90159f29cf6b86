// Part of the stand-in for the IM SDK, whose IM server can't be had: the signed-in IM account and
// its services (contacts and black list, tribes, conversations), all in memory for this process.
package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.tribe.IYWTribeService;

import java.util.HashMap;
import java.util.Map;

public class YWIMCore {

    private static final Map<Long, YWTribe> tribes = new HashMap<Long, YWTribe>();

    private final String loginUserId;
    private final IYWContactService contactService = new IYWContactService() {
    };
    private final IYWConversationService conversationService;
    private final IYWTribeService tribeService = new IYWTribeService() {
        @Override
        public YWTribe getTribe(long tribeId) {
            synchronized (tribes) {
                YWTribe tribe = tribes.get(tribeId);
                if (tribe == null) {
                    tribe = new YWTribe(tribeId);
                    tribes.put(tribeId, tribe);
                }
                return tribe;
            }
        }
    };

    public YWIMCore(String loginUserId) {
        this.loginUserId = loginUserId;
        this.conversationService = new IYWConversationService(loginUserId);
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public IYWContactService getContactService() {
        return contactService;
    }

    public IYWTribeService getTribeService() {
        return tribeService;
    }

    public IYWConversationService getConversationService() {
        return conversationService;
    }
}
