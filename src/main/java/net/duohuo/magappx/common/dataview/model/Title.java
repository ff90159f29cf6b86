package net.duohuo.magappx.common.dataview.model;

/**
 * The text of a list's title row.
 */
public class Title {

    /**
     * Null until it is set.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
