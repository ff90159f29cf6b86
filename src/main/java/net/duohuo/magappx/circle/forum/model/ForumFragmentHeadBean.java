package net.duohuo.magappx.circle.forum.model;

/**
 * The header of a topic or forum page: picture, name and a line of description.
 */
public class ForumFragmentHeadBean {
    /**
     * All three stay null until set, so anything that binds them should allow for null.
     */
    private String name;
    private String des;
    private String icon;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
