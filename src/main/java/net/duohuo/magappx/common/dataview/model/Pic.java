/*
 * Carries one picture's addresses and pixel size as fastjson fills them from the server's JSON;
 * the small address falls back to the full one when none was given.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A picture of a post or comment; a video's first frame carries the video's address.
 */
public class Pic {

    private String url;

    /**
     * fastjson also fills this from the keys url_small or tburl, so either spelling the server
     * uses lands here.
     */
    @JSONField(alternateNames = {"url_small", "tburl"})
    private String urlSmall;

    private int width;

    private int height;

    private String videoThumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlSmall() {
        // Falls back only on null: an empty urlSmall is returned as it is, not replaced by url.
        return urlSmall == null ? url : urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
