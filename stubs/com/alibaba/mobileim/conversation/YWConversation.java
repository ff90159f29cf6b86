// Part of the stand-in for the IM SDK, whose IM server can't be had: one account's conversation
// with a tribe or a contact. The messages live in the shared store, so every member sees them;
// pinning and the read mark belong to this account.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.ArrayList;
import java.util.List;

public class YWConversation {

    private final String conversationId;
    private final String account;
    private final List<YWMessage> messages;
    private boolean top;
    private int readCount;

    YWConversation(String conversationId, String account, List<YWMessage> messages) {
        this.conversationId = conversationId;
        this.account = account;
        this.messages = messages;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isTop() {
        return top;
    }

    void setTop(boolean top) {
        this.top = top;
    }

    /** The newest count messages (or fewer), oldest first. */
    public List<YWMessage> getMessages(int count) {
        synchronized (messages) {
            return new ArrayList<YWMessage>(messages.subList(Math.max(0, messages.size() - count), messages.size()));
        }
    }

    public void sendMessage(YWMessage message, IWxCallback callback) {
        if (message.getContent() == null || message.getContent().length() == 0) {
            callback.onError(-1, "empty message");
            return;
        }
        synchronized (messages) {
            message.sent(account, System.currentTimeMillis());
            messages.add(message);
            if (readCount == messages.size() - 1) readCount = messages.size();
        }
        callback.onSuccess(message);
    }

    /** Messages that came in since this account last read the conversation. */
    public int getUnreadCount() {
        synchronized (messages) {
            return messages.size() - readCount;
        }
    }

    public void markReaded() {
        synchronized (messages) {
            readCount = messages.size();
        }
    }
}
