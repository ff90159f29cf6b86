package net.duohuo.magappx.chat.bean;

/**
 * Counts shown in the option row of the friend list header.
 */
public class OptionData {
    /**
     * FriendOptionDataView shows this count on the option row only when it is above zero.
     */
    private int apply_count;
    private int group_count;

    public int getApply_count() {
        return apply_count;
    }

    public void setApply_count(int apply_count) {
        this.apply_count = apply_count;
    }

    public int getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }
}
