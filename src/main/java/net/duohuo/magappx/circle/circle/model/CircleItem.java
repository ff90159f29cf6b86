/*
 * Data holder for one circle: its id, name and link, two descriptions, a small icon, the
 * membership and new-message flags, a list of NewContent titles and two counts. It has no logic,
 * and each getter returns its field as stored.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * One circle as the server lists it (my circles, circle lists, a post's circle).
 */
public class CircleItem {

    int id;
    String name;
    String iconSmall;
    String simpledes;
    String des;
    String link;
    /**
     * joined is read through isjoined() with a lower-case j. No setter exists, so outside code
     * writes the public field directly.
     */
    public boolean joined;
    boolean hasNewMsg;
    /**
     * list stays null until it is set. getList returns the same reference, so a caller that edits
     * it changes this item.
     */
    List<NewContent> list;
    /**
     * updateCount and totalcount are separate ints that both default to 0. Nothing here derives
     * one from the other.
     */
    int updateCount;
    int totalcount;

    /**
     * NewContent carries only a title string.
     */
    public static class NewContent {
        String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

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

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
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

    public boolean isjoined() {
        return joined;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public List<NewContent> getList() {
        return list;
    }

    public void setList(List<NewContent> list) {
        this.list = list;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
