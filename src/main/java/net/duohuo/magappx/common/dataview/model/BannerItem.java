/*
 * Data model for a banner module read from JSON. As a BaseModuleItem it also carries the module's
 * blank, title and more-link fields.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A banner module: its pictures with links, and the style giving the picture's proportions.
 */
public class BannerItem extends BaseModuleItem {

    private String style;

    /**
     * null when the JSON has no items.
     */
    private List<ItemBean> items;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    /**
     * One slide: an image url and the link it leads to.
     */
    public static class ItemBean {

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
