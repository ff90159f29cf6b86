/*
 * Holds a module's title bar settings, fixed at construction: the title text, the link behind
 * "more", and three flags saying whether the more link, the title and the line show. There are no
 * setters, so a change means building a new item.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * The title bar of a module: its title, the "more" link and which of them show.
 */
public class TitleMoreItem {

    private String title;

    private String moreLink;

    private boolean moreShow;

    private boolean titleShow;

    private boolean lineShow;

    public TitleMoreItem(String title, String moreLink, boolean moreShow, boolean titleShow, boolean lineShow) {
        this.title = title;
        this.moreLink = moreLink;
        this.moreShow = moreShow;
        this.titleShow = titleShow;
        this.lineShow = lineShow;
    }

    public String getTitle() {
        return title;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public boolean isMoreShow() {
        return moreShow;
    }

    public boolean isTitleShow() {
        return titleShow;
    }

    public boolean isLineShow() {
        return lineShow;
    }
}
