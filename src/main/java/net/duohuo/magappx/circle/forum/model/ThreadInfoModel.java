/*
 * Plain bean for a forum's detail data: name, icon, description, a joined flag and a business
 * flag, each with its getter and setter.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * A forum's detail (forum/forumDetail): name, icon, description and whether I am in it.
 */
public class ThreadInfoModel {

    String name;
    String icon;
    String des;
    boolean joined;
    boolean business;

    /**
     * Reads the same joined field as isJoined; both accessors always return the same value.
     */
    public boolean isjoined() {
        return joined;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

}
