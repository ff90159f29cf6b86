/*
 * Holds a titled group of circle entries: a title and a list of nested Item records, each with a
 * name, iconUrl, link and post_today count. Nothing here arranges rows. getItem returns the stored
 * list itself, or null when none was set.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A titled group of circles, shown two to a row.
 */
public class CircleGroupItem {

    String title;
    List<Item> item;

    /**
     * Item is static, so an instance needs no enclosing CircleGroupItem.
     */
    public static class Item {
        /**
         * post_today is a primitive int, so it reads as 0 when never set.
         */
        int post_today;
        String iconUrl;
        String name;
        String link;

        public int getPost_today() {
            return post_today;
        }

        public void setPost_today(int post_today) {
            this.post_today = post_today;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }
}
