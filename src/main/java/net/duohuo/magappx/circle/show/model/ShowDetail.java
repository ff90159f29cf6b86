/*
 * Holds one post for its detail screen, with plain getters and setters over the fields and two
 * derived texts. getContentSpannable turns the text into face and link spans, and
 * getApplaudSpannable builds the applaud line from applaudNames and applaudCount. Neither derived
 * value is stored: each call builds it again, so both follow any setter called before them.
 */
package net.duohuo.magappx.circle.show.model;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.List;

import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A post as its detail screen shows it ("show" of the detail answer): author, circle, text,
 * pictures or video, place, who applauded, and whether the viewer applauded it or follows the
 * author.
 */
public class ShowDetail {
    private String id;
    private User user;
    private CircleItem circle;
    private String createTimeStr;
    private String content;
    private String location;
    private String videoUrl;
    private List<Pic> pics;
    /**
     * The total applaud count; it can be larger than the number of names in applaudNames.
     */
    private int applaudCount;
    /** Names of the users who applauded, newest first. */
    private List<String> applaudNames;
    private int commentCount;
    private boolean isApplaud;
    private boolean isFans;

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

    public CircleItem getCircle() {
        return circle;
    }

    public void setCircle(CircleItem circle) {
        this.circle = circle;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Null content gives "", so a caller can set the result on a view without a null check.
     */
    public CharSequence getContentSpannable() {
        return content == null ? "" : TextFaceUtil.parseFaceLink(content);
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

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public List<String> getApplaudNames() {
        return applaudNames;
    }

    public void setApplaudNames(List<String> applaudNames) {
        this.applaudNames = applaudNames;
    }

    /** "a、b等N人觉得很赞" from the names of who applauded. */
    public CharSequence getApplaudSpannable() {
        // For example, names ["a", "b"] with a count of 5 give "a、b等5人觉得很赞". A null or empty list
        // gives "等5人觉得很赞". The number comes from applaudCount, not from the size of the name list.
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (applaudNames != null) {
            text.append(TextUtils.join("、", applaudNames));
        }
        return text.append("等" + applaudCount + "人觉得很赞");
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * True when the viewing user applauded; note the setter is named setIsApplaud.
     */
    public boolean isApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public boolean isFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
