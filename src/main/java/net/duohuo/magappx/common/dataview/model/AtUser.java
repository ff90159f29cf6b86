/*
 * Holds an @-mention whose equality uses both name and userId, which lets it serve in sets and as
 * a map key.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A user named with "@" in a comment: the name typed and the id sent with the comment.
 */
public class AtUser {

    private String name;

    private String userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AtUser)) {
            return false;
        }
        AtUser other = (AtUser) o;
        // Both fields must match, and two nulls count as equal; the same name with different ids
        // gives two distinct users.
        return (name == null ? other.name == null : name.equals(other.name))
                && (userId == null ? other.userId == null : userId.equals(other.userId));
    }

    @Override
    public int hashCode() {
        // Consistent with equals: name's hash times 31 plus userId's hash, where a null field adds
        // 0.
        return (name == null ? 0 : name.hashCode()) * 31 + (userId == null ? 0 : userId.hashCode());
    }
}
