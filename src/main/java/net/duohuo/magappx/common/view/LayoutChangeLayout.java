package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar above the keyboard: a LinearLayout that the window resizes when the keyboard shows.
 */
public class LayoutChangeLayout extends LinearLayout {

    /**
     * Only the inflation constructor; everything else is LinearLayout's.
     */
    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
