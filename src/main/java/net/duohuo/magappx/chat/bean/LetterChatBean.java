/*
 * Holds one private message as plain fields with getters and setters: the sender's id, name and
 * head, the text, the send time, and whether the signed-in user sent it. LetterChatDataView reads
 * the name, create_time, content and is_mine values to lay out one row.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One private message between the signed-in user and another user.
 */
public class LetterChatBean {
    private String id;
    private String user_id;
    private String name;
    private String head;
    private String content;
    private String create_time;
    /**
     * When true, LetterChatDataView puts the row on the right. When false, it puts the row on the
     * left.
     */
    private boolean is_mine;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean is_mine() {
        return is_mine;
    }

    public void setIs_mine(boolean is_mine) {
        this.is_mine = is_mine;
    }
}
