/*
 * A titled group holding a list of labels, each with a display name and a link to open when it is
 * picked.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A group of labels (or certifications) to search users by.
 */
public class InterestSearchUserItem {
    private String title;
    private List<Label> item;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<Label> getItem() { return item; }
    public void setItem(List<Label> item) { this.item = item; }

    /**
     * Static, so it can be created without an enclosing instance, which bean parsers need.
     */
    public static class Label {
        private String name;
        private String link;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
