package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A pop-up advert: its pictures and the link it opens.
 */
public class PicAd {

    private String link;

    /**
     * Null when the advert comes with no pictures.
     */
    private List<Pic> pics;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }
}
