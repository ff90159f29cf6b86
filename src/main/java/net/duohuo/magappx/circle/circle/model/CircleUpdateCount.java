package net.duohuo.magappx.circle.circle.model;

/**
 * Kept in DhDB: the total post count of a circle when I last opened it (catid is the circle id).
 */
public class CircleUpdateCount {

    public String catid;

    /**
     * The total seen at the last open; a new object holds 0.
     */
    public int count;
}
