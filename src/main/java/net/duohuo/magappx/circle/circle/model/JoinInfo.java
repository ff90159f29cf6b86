package net.duohuo.magappx.circle.circle.model;

/**
 * State of the join button: whether I am in the circle, and which circle.
 */
public class JoinInfo {

    public boolean isJoined;

    public String circle_id;

    /**
     * Both fields are public and may be changed after construction.
     */
    public JoinInfo(boolean isJoined, String circle_id) {
        this.isJoined = isJoined;
        this.circle_id = circle_id;
    }
}
