package net.duohuo.magappx.circle.show.model;

import java.util.List;

/**
 * One row of a circle's video posts: up to two posts side by side ("flow_item").
 */
public class ShowCircleVideoItem {
    /**
     * The posts of one row, at most two.
     */
    private List<ShowCircleVideoBean> flowItem;

    public List<ShowCircleVideoBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<ShowCircleVideoBean> flowItem) {
        this.flowItem = flowItem;
    }

    /**
     * Gives ShowItem's accessors other names. Each only delegates, so the data stays in ShowItem.
     */
    public static class ShowCircleVideoBean extends ShowItem {

        public List<ShowPic> getPicsArrs() {
            return getPicsArr();
        }

        public boolean isApplaud() {
            return isIsApplaud();
        }

        public void setApplaud(boolean applaud) {
            setIsApplaud(applaud);
        }
    }
}
