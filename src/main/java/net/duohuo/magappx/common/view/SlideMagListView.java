package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The black list's list view: a MagListView, placed from a layout.
 */
public class SlideMagListView extends MagListView {

    /**
     * Only the inflation constructor; it behaves exactly as MagListView.
     */
    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
