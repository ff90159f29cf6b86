/*
 * Carries a circle's information with plain getters and setters and no logic. ShowInfoDataView
 * reads the picture, name and description, and joins the two counts into its "N成员 | M动态" line.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A circle's information as show/circleView gives it, and whether the viewer has joined it.
 */
public class ShowInfo {
    private String id;
    private String name;
    private String des;
    private String iconSmall;
    /**
     * The member count, shown before "成员" in the header.
     */
    private int userCount;
    /**
     * The post count, shown before "动态" in the header.
     */
    private int contentCount;
    /**
     * True when the viewer has joined; its accessors keep this spelling, isjoined() and
     * setIsjoined.
     */
    private boolean isjoined;
    private boolean business;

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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
