/*
 * Bean for one reply. JSONField names map the snake_case keys reply_name, reply_content, from_name
 * and create_time_str onto camelCase fields. The reply row reads every field and opens link on a
 * tap.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One of the user's replies: the reply text, what it answered, and the thread it stands in.
 */
public class ReplyModel {
    private String content;
    /**
     * Null or empty when the reply answered the thread rather than a person, which changes the
     * row's header.
     */
    @JSONField(name = "reply_name")
    private String replyName;
    /**
     * When this is empty, the row shows title instead.
     */
    @JSONField(name = "reply_content")
    private String replyContent;
    private String title;
    @JSONField(name = "from_name")
    private String fromName;
    @JSONField(name = "create_time_str")
    private String createTimeStr;
    private String link;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getReplyName() { return replyName; }
    public void setReplyName(String replyName) { this.replyName = replyName; }
    public String getReplyContent() { return replyContent; }
    public void setReplyContent(String replyContent) { this.replyContent = replyContent; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFromName() { return fromName; }
    public void setFromName(String fromName) { this.fromName = fromName; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
