package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

/**
 * A waterfall row of two picture posts, as TopicApplaudDataView shows them; only the avatars open
 * the user's home (its binding gives the name no tap).
 */
public class ShowWaterfallDataView extends TopicApplaudDataView {

    /**
     * Adds nothing to TopicApplaudDataView.
     */
    public ShowWaterfallDataView(Context context) {
        super(context);
    }
}
