package net.duohuo.magappx.main.user.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user found by a label: who, their line, and whether the viewer follows them (-1 not yet).
 */
public class LabelSearchUserItem extends User {
    /** The id, open to the row that compares it with the viewer's. */
    public int id;
    private String des;
    /**
     * Holds -1 until the server sends a value. Any value sent replaces it.
     */
    private int isFans = -1;

    /**
     * This public id hides User's own, and the overrides make getter and setter use this one.
     */
    @Override
    public int getId() { return id; }
    @Override
    public void setId(int id) { this.id = id; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public int getIsFans() { return isFans; }
    public void setIsFans(int isFans) { this.isFans = isFans; }
}
