/*
 * Plain data holder for a circle category, with getters and setters for its id, name, des,
 * icon_tburl and type. It has no logic, so each field keeps its default until it is set.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A circle category: its picture, name and description; it opens the circles of its type.
 */
public class CircleClassifyItem {

    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    int id;
    String name;
    String des;
    String icon_tburl;
    String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getIcon_tburl() {
        return icon_tburl;
    }

    public void setIcon_tburl(String icon_tburl) {
        this.icon_tburl = icon_tburl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
