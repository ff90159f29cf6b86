package net.duohuo.magappx.circle.show.model;

/**
 * A topic as Show/topicInfov2 gives it: its name and the circle it belongs to.
 */
public class TopicInfo {
    private String name;
    /**
     * The id of the circle the topic belongs to; circleName is the name shown for it.
     */
    private String circleId;
    private String circleName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }
}
