/*
 * Holds one thread row of a forum list as plain bean fields with getters and setters, and a nested
 * picture entry. The title can also be read with faces and links turned into spans for display.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A thread in a forum list: title, summary, author, reads, last post time, pictures and applauds.
 */
public class ForumDataItem {

    String id;
    String title;
    String des;
    String click;
    String userName;
    String lastpost;
    String link;
    /**
     * May be null when the thread has no pictures; callers check before iterating.
     */
    List<PicsData> pics;
    User user;
    int applaudCount;
    boolean applaud;

    /**
     * One picture of a thread: a thumbnail URL and, for a video entry, the video's URL.
     */
    public static class PicsData {
        String tburl;
        String videoUrl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

    }

    /** The title with its faces and links drawn. */
    public CharSequence getTitleSpannable() {
        // Parsed on every call with no caching, so a list binding many rows repeats the face and
        // link parsing each time a row is shown.
        return TextFaceUtil.parseFaceLink(title);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

}
