/*
 * A plain data holder for one home column: its id, its display name, a fixed flag, and its place
 * in the column editor.
 */
package net.duohuo.magappx.more.bean;

/**
 * A home column; itemType places it in the column editor (1 tab, 2 option, 3 header, 4 divider).
 */
public class ColumnBean {
    private String uniqid;
    private String name;
    private int fixed;
    /**
     * AllColumnAdapter.move rewrites this to 1 or 2 depending on which side of the divider a
     * dragged column lands.
     */
    private int itemType;

    public String getUniqid() {
        return uniqid;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFixed() {
        return fixed;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
