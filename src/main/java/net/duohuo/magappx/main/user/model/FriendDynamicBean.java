/*
 * Bean filled from one content item. JSONField names map snake_case keys onto camelCase fields.
 * The row views read the title, forum name, counts, time label, video URL and link, and the size
 * of pics decides which layout they use. Several accessors keep the JSON key spelling instead of
 * the field name.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * One content item of a user's activity (forum thread, show post or punch card), as the timeline
 * and content lists send it.
 */
public class FriendDynamicBean {
    private String id;
    private String tid;
    /** "forum", "show" or "punchCard". */
    private String type;
    /**
     * The JSON key type_info lands here, and getType_info and setType_info keep that spelling.
     */
    @JSONField(name = "type_info")
    private String typeInfo;
    private User user;
    private String title;
    @JSONField(name = "forum_name")
    private String forumName;
    private String click;
    /**
     * Boxed so an absent count stays null, which the row view shows as 0.
     */
    @JSONField(name = "comment_count")
    private Integer commentCount;
    /**
     * Primitive, so an absent applaud count reads as 0.
     */
    @JSONField(name = "applaud_count")
    private int applaudCount;
    /**
     * Exposed through is_applaud and setIs_applaud rather than the field name.
     */
    @JSONField(name = "is_applaud")
    private boolean isApplaud;
    @JSONField(name = "is_top")
    private boolean isTop;
    @JSONField(name = "create_time_str")
    private String createTimeStr;
    @JSONField(name = "video_url")
    private String videoUrl;
    private String link;
    /**
     * A public field that the row view reads directly. When it is null, the view counts zero
     * pictures and uses the single layout.
     */
    public List<Pic> pics;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getType_info() { return typeInfo; }
    public void setType_info(String typeInfo) { this.typeInfo = typeInfo; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getForumName() { return forumName; }
    public void setForumName(String forumName) { this.forumName = forumName; }
    public String getClick() { return click; }
    public void setClick(String click) { this.click = click; }
    public Integer getCommentCount() { return commentCount; }
    public void setCommentCount(Integer commentCount) { this.commentCount = commentCount; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean is_applaud() { return isApplaud; }
    public void setIs_applaud(boolean isApplaud) { this.isApplaud = isApplaud; }
    public boolean isTop() { return isTop; }
    public void setTop(boolean top) { this.isTop = top; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
