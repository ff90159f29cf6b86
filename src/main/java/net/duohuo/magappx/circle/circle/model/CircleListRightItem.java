/*
 * Data holder for one row of the category tree: an id, a catid string, title, iconUrl, name, des,
 * link and two flags. It has no logic, and nothing here decides whether a row is a section title
 * or a circle.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A row of the circle category tree: a section title, or a circle of a category (catid "-1" holds
 * the default circles).
 */
public class CircleListRightItem {

    int id;
    /**
     * catid is a String, so a test against "-1" must use equals, not ==.
     */
    String catid;
    String title;
    String iconUrl;
    String name;
    String des;
    String link;
    /**
     * isDefault is written through setIsDefault and read through isDefault(). It is stored apart
     * from catid, and setting one leaves the other unchanged.
     */
    boolean isDefault;
    /**
     * joined is public and has no accessor, so callers read and write the field directly.
     */
    public boolean joined;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
