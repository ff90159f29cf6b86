// Part of the stand-in for the IM SDK, whose IM server can't be had: one IM message.
package com.alibaba.mobileim.conversation;

public class YWMessage {

    public static final int SUB_TYPE_TEXT = 0;
    public static final int SUB_TYPE_IMAGE = 1;
    public static final int SUB_TYPE_AUDIO = 2;
    public static final int SUB_TYPE_CUSTOM = 66;

    private static long lastId;

    private final int subType;
    private final String content;
    private String authorId;
    private long time;
    private long msgId;

    public YWMessage(int subType, String content) {
        this.subType = subType;
        this.content = content;
    }

    public int getSubType() {
        return subType;
    }

    public String getContent() {
        return content;
    }

    public String getAuthorId() {
        return authorId;
    }

    public long getTime() {
        return time;
    }

    /** The message's id, unique in this process (the stand-in's IM server). */
    public long getMsgId() {
        return msgId;
    }

    void sent(String authorId, long time) {
        this.authorId = authorId;
        this.time = time;
        synchronized (YWMessage.class) {
            msgId = ++lastId;
        }
    }
}
