/*
 * JSON model for a picture-grid module. It does not extend BaseModuleItem, so it carries only a
 * style, a top blank and the picture list, with no title fields.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A picture-grid module: three or four pictures with links, laid out by style 1, 2 or 3.
 */
public class CombPicItem {

    /**
     * 0 when the JSON has no style.
     */
    private int style;

    /**
     * Read from the JSON key top_blank or topBlank into a camel-case field.
     */
    @JSONField(alternateNames = {"top_blank"})
    private String topBlank;

    /**
     * null when missing; each ItemsBean pairs an image url with a link.
     */
    private List<ItemsBean> items;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTopBlank() {
        return topBlank;
    }

    public void setTopBlank(String topBlank) {
        this.topBlank = topBlank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String pic;

        private String link;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
