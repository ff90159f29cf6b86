package net.duohuo.magappx.common.dataview.model;

/**
 * A row with an icon and a name (a topic, say) and the link it opens.
 */
public class IconName {

    /**
     * Kept as a string, not a number, so an id is shown and passed on as sent.
     */
    private String id;

    private String name;

    private String icon;

    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
