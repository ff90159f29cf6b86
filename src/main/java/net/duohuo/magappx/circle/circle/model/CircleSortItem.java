/*
 * Data holder for one row with an icon, name, des and link. It has getters and setters only, and
 * each field is a String that stays null until it is set.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A sub-forum or category row: icon, name, description and the link it opens.
 */
public class CircleSortItem {

    String icon;
    String name;
    String des;
    String link;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

}
