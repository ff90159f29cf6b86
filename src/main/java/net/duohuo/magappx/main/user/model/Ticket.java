package net.duohuo.magappx.main.user.model;

/**
 * A used member card or a coupon: its name, what it gave and when.
 */
public class Ticket {

    private String name;

    private String des;

    private String time;

    /**
     * The getters decide the keys (name, des, time) of the object SelectTicketActivity fires.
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
