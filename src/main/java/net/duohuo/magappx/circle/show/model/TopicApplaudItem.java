package net.duohuo.magappx.circle.show.model;

import java.util.List;

/**
 * One row of a topic's applauded posts: up to two posts side by side ("flow_item").
 */
public class TopicApplaudItem {
    /**
     * The one or two posts of this row.
     */
    private List<FlowItemBean> flowItem;

    public List<FlowItemBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<FlowItemBean> flowItem) {
        this.flowItem = flowItem;
    }

    /**
     * A post in the row: a ShowItem plus the number of its pictures.
     */
    public static class FlowItemBean extends ShowItem {
        private int picsCount;

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
        }
    }
}
