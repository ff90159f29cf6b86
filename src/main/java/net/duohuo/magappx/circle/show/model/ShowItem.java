/*
 * Carries one post of a list with plain getters and setters and no logic of its own.
 * ShowItemDataViewOld reads it to fill a row; after a successful applaud or cancel it writes
 * isApplaud and applaudCount back, so the new state survives the next bind. ShowItemDataView reads
 * the user, link and comment count for its header and actions. The row treats null content,
 * comments, location, videoUrl and longTitle as absent, but ShowItemDataView reads the user's head
 * and name, so user must not be null there.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A post in a list (circle or topic): author, text, pictures or video, place, applauds and the
 * first comments. A long article carries a title and a cover instead of pictures.
 */
public class ShowItem {
    private String id;
    private User user;
    private String content;
    private String createTimeStr;
    private String location;
    private String videoUrl;
    /**
     * The post's pictures; ShowCircleVideoBean exposes this same list as getPicsArrs.
     */
    private List<ShowPic> picsArr;
    /**
     * Zero shows as "赞" in the row; a successful applaud or cancel changes it by one locally.
     */
    private int applaudCount;
    private boolean isApplaud;
    /**
     * The full total, which can exceed the size of comments; the row compares the two to decide
     * whether to show the "view all" line.
     */
    private int commentCount;
    /** The first comments, each as "name：text". */
    private List<String> comments;
    /**
     * A non-empty value marks a long article; longCover is read only in that case.
     */
    private String longTitle;
    private String longCover;
    /**
     * Used as the url when the post is shared from ShowItemDataView.
     */
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<ShowPic> getPicsArr() {
        return picsArr;
    }

    public void setPicsArr(List<ShowPic> picsArr) {
        this.picsArr = picsArr;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isIsApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<String> getComments() {
        return comments;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public void setLongTitle(String longTitle) {
        this.longTitle = longTitle;
    }

    public String getLongCover() {
        return longCover;
    }

    public void setLongCover(String longCover) {
        this.longCover = longCover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
