/*
 * Holds one picture advert module parsed by fastjson: plain strings for the titles, tag and link,
 * plus a list of PicArrBean, each giving one picture's address and pixel size. Nothing is
 * computed, and getters return what was set.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A picture advert module: titles, a tag image, the pictures and the link it opens.
 */
public class PicAdItem {

    private String title;

    /**
     * Also filled from the key show_title, besides the field's own name; it is kept apart from
     * title.
     */
    @JSONField(alternateNames = {"show_title"})
    private String showTitle;

    private String tag;

    private String link;

    /**
     * Filled from pic_arr as well as picArr; it stays null when neither key is present, so callers
     * must handle null.
     */
    @JSONField(alternateNames = {"pic_arr"})
    private List<PicArrBean> picArr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<PicArrBean> getPicArr() {
        return picArr;
    }

    public void setPicArr(List<PicArrBean> picArr) {
        this.picArr = picArr;
    }

    /**
     * One picture of the module; width and height are 0 when the JSON leaves them out.
     */
    public static class PicArrBean {

        private String url;

        private int width;

        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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
    }
}
