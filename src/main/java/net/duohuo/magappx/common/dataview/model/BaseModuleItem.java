/*
 * Plain JSON model whose field and accessor names keep the server's underscore keys, so fastjson
 * matches top_blank, more_link and the rest without annotations.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A module of a home page: the blank above it and its title bar with a "more" link.
 */
public class BaseModuleItem {

    /**
     * Kept as a string; a blank view reading it treats empty or "0" as no gap.
     */
    private String top_blank;

    private String title;

    private String more_link;

    /**
     * Both flags are false when the JSON omits them.
     */
    private boolean more_show;

    private boolean title_show;

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMore_link() {
        return more_link;
    }

    public void setMore_link(String more_link) {
        this.more_link = more_link;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public void setMore_show(boolean more_show) {
        this.more_show = more_show;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public void setTitle_show(boolean title_show) {
        this.title_show = title_show;
    }
}
