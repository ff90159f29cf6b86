package net.duohuo.magappx.main.user.model;

/**
 * The dating box of a user's home: who, a line about them, their charm and where greeting goes.
 */
public class MakeFriendBoxBean {
    private String head;
    private String title;
    private String des;
    /**
     * Every field is a string, charm included, so a numeric charm arrives as its text.
     */
    private String charm;
    private String link;

    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getCharm() { return charm; }
    public void setCharm(String charm) { this.charm = charm; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
