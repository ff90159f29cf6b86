package net.duohuo.magappx.chat.bean;

/**
 * A chat group the signed-in user has joined; groupId is its IM tribe id, id the server's.
 */
public class GroupListBean {
    private String id;
    /**
     * groupId and id are separate identifiers. The manage and member screens take theirs from the
     * "groupId" intent extra.
     */
    private String groupId;
    private String groupName;
    private String pic_tburl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPic_tburl() {
        return pic_tburl;
    }

    public void setPic_tburl(String pic_tburl) {
        this.pic_tburl = pic_tburl;
    }
}
