package net.duohuo.magappx.main.user.model;

/**
 * A member card in the card wallet (mag/user/v1/Card/vipCardPage); its link opens the card.
 */
public class Card {

    private String name;

    private String des;

    private String link;

    /**
     * The getters decide the keys (name, des, link) of the object SelectCardActivity fires when a
     * card is picked.
     */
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
