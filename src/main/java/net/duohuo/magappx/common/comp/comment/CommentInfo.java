/*
 * Holds what a comment bar and its rows share for one piece of content: the URLs and param for
 * liking and unliking, where comments are posted and the extra params they carry, the share link,
 * visibility flags and counts. It extends DataObservable, but the setters here only store values
 * and do not notify anyone. Many fields are public and also have setters, so both ways of writing
 * reach the same value.
 */
package net.duohuo.magappx.common.comp.comment;

import net.duohuo.core.dataview.DataObservable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a comment bar and its comment rows need to know about the content they belong to: where
 * comments and likes are posted, the counts and whether the user has liked it.
 */
public class CommentInfo extends DataObservable {

    public boolean isApplaud;

    public String commentText;

    public String commentUrl;

    /**
     * LinkedHashMap keeps params in the order they were added, and adding an existing key again
     * replaces its value.
     */
    public Map<String, String> commentExtras = new LinkedHashMap<>();

    public String applaudAddUrl;

    public String applaudCancelUrl;

    public String applaudKey;

    public String applaudValue;

    public String shareUrl;

    public boolean showPage;

    public boolean showShare;

    /**
     * Likes are shown unless turned off, while share and page start hidden (false).
     */
    public boolean showApplaud = true;

    /**
     * Both counts start at zero and change only through their setters; nothing here keeps them
     * from going negative.
     */
    private int applaudCount;

    private int commentCount;

    /**
     * Like and unlike URLs for the rows' own like buttons, apart from applaudAddUrl and
     * applaudCancelUrl, which are for the content itself.
     */
    private String commentApplaudAddUrl;

    private String commentApplaudCancelUrl;

    public String getCommentText() {
        return commentText;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public boolean isShowApplaud() {
        return showApplaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    /** A param sent with each comment posted (the content's id, say). */
    public void addCommentExtra(String key, String value) {
        // A key added again replaces the earlier value instead of being sent twice.
        commentExtras.put(key, value);
    }

    public void setApplaudAddUrl(String applaudAddUrl) {
        this.applaudAddUrl = applaudAddUrl;
    }

    public void setApplaudCancelUrl(String applaudCancelUrl) {
        this.applaudCancelUrl = applaudCancelUrl;
    }

    public void setApplaudKey(String applaudKey) {
        this.applaudKey = applaudKey;
    }

    public void setApplaudValue(String applaudValue) {
        this.applaudValue = applaudValue;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCommentApplaudAddUrl() {
        return commentApplaudAddUrl;
    }

    public void setCommentApplaudAddUrl(String commentApplaudAddUrl) {
        this.commentApplaudAddUrl = commentApplaudAddUrl;
    }

    public String getCommentApplaudCancelUrl() {
        return commentApplaudCancelUrl;
    }

    public void setCommentApplaudCancelUrl(String commentApplaudCancelUrl) {
        this.commentApplaudCancelUrl = commentApplaudCancelUrl;
    }
}
