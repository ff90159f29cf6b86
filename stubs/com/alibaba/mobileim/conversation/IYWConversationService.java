// Part of the stand-in for the IM SDK, whose IM server can't be had: the conversations of the
// signed-in IM account. Messages are shared through one store per process, the stand-in's IM
// server.
package com.alibaba.mobileim.conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IYWConversationService {

    private static final Map<String, List<YWMessage>> store = new HashMap<String, List<YWMessage>>();

    private final String account;
    private final Map<String, YWConversation> conversations = new HashMap<String, YWConversation>();

    public IYWConversationService(String account) {
        this.account = account;
    }

    public synchronized YWConversation getTribeConversation(long tribeId) {
        return conversation("tribe" + tribeId);
    }

    /** The one-to-one conversation with another IM account. */
    public synchronized YWConversation getContactConversation(String userId) {
        String id = account.compareTo(userId) < 0 ? account + "|" + userId : userId + "|" + account;
        return conversation("p2p" + id);
    }

    public synchronized void setTopConversation(YWConversation conversation) {
        conversation.setTop(true);
    }

    public synchronized void removeTopConversation(YWConversation conversation) {
        conversation.setTop(false);
    }

    private YWConversation conversation(String id) {
        YWConversation conversation = conversations.get(id);
        if (conversation == null) {
            List<YWMessage> messages;
            synchronized (store) {
                messages = store.get(id);
                if (messages == null) {
                    messages = new ArrayList<YWMessage>();
                    store.put(id, messages);
                }
            }
            conversation = new YWConversation(id, account, messages);
            conversations.put(id, conversation);
        }
        return conversation;
    }
}
