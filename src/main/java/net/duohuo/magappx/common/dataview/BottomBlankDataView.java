/*
 * Shows or hides a fixed-height spacer from a string flag, reusing the root's own layout params; a
 * root without params is shown but keeps its layout height.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * The gap under a home module: 10dp when it is set (not "0"), else none.
 */
public class BottomBlankDataView extends DataView<String> {

    public BottomBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String blank) {
        // Example: null, "" or "0" hide the spacer, while "1" and "20" both show it at 10dp, so
        // the value only switches the gap on.
        boolean show = !TextUtils.isEmpty(blank) && !"0".equals(blank);
        getRootView().setVisibility(show ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = getRootView().getLayoutParams();
        if (show && lp != null) {
            lp.height = IUtil.dip2px(context, 10);
            getRootView().setLayoutParams(lp);
        }
    }
}
