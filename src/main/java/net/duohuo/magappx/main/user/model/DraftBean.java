package net.duohuo.magappx.main.user.model;

/**
 * A post kept on this device before it was sent (a DhDB row, one column per field).
 */
public class DraftBean {
    public String userid;
    public String title;
    public String content;
    /** Local picture paths, as a JSON array. */
    public String pics;
    /** Where it was being written ("论坛", or the circle's name). */
    public String infor;
    /**
     * Epoch milliseconds. DraftDataView formats it as year-month-day hour:minute.
     */
    public long time;
    /** The link of the post screen that resumes it. */
    public String link;
}
