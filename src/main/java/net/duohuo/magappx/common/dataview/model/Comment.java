/*
 * JSON model for one comment, parsed and written with fastjson. Several fields accept either a
 * camel-case key or the server's underscore key through alternateNames. The applaud flag works
 * differently: a public field serialized as is_applaud, with its getter kept out of the output.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A comment on a post: its author, text, pictures, the comment it answers and its likes.
 */
public class Comment {

    private int id;

    @JSONField(alternateNames = {"content_id"})
    private String contentId;

    private String content;

    private User user;

    /**
     * Filled from pic_arr or pics, whichever key the JSON has.
     */
    @JSONField(alternateNames = {"pic_arr", "pics"})
    private List<Pic> pic_arr;

    /**
     * Defaults to 0 when absent.
     */
    @JSONField(alternateNames = {"applaud_count"})
    private int applaudCount;

    /**
     * Public and without a setter, so fastjson sets the field directly; output writes it as
     * is_applaud.
     */
    @JSONField(name = "is_applaud", alternateNames = {"isApplaud"})
    public boolean isApplaud;

    @JSONField(alternateNames = {"reply_info"})
    private String replyInfo;

    @JSONField(alternateNames = {"reply_content"})
    private String replyContent;

    @JSONField(alternateNames = {"create_time_str"})
    private String createTimeStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Pic> getPic_arr() {
        return pic_arr;
    }

    public void setPic_arr(List<Pic> pic_arr) {
        this.pic_arr = pic_arr;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    /**
     * Excluded from serialization so this getter does not add a second applaud property beside
     * is_applaud.
     */
    @JSONField(serialize = false)
    public boolean isApplaud() {
        return isApplaud;
    }

    public String getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(String replyInfo) {
        this.replyInfo = replyInfo;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
