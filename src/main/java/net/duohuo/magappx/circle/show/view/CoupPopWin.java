/*
 * Builds a small popup holding a single "复制" label and places it near the point inside an anchor
 * view where it was opened; a tap on the label is passed on to whatever callback has been set. The
 * constructor builds the label and makes the window wrap it, transparent, focusable and closable
 * by an outside touch. show then turns the stored offsets into window coordinates. The callback is
 * read only when the label is clicked, so it can be set before or after show.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * The "复制" bubble shown where a text was long-pressed (x, y within that view).
 */
public class CoupPopWin extends PopupWindow {

    /**
     * Offset of the bubble from the anchor's left edge, in pixels; y is the same from the anchor's
     * top edge.
     */
    int x;

    int y;

    /**
     * Read only when the label is clicked, so while it is null a tap does nothing.
     */
    OnClickCallback callback;

    public interface OnClickCallback {
        void onClic();
    }

    public CoupPopWin(Context context, int x, int y) {
        super(context);
        this.x = x;
        this.y = y;
        TextView copyV = new TextView(context);
        copyV.setText("复制");
        copyV.setTextColor(Color.WHITE);
        int pad = IUtil.dip2px(context, 8);
        copyV.setPadding(2 * pad, pad, 2 * pad, pad);
        copyV.setBackgroundColor(0xCC333333);
        copyV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClic();
                }
            }
        });
        setContentView(copyV);
        setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves the label's own dark colour as the only thing
        // that shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnClickCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    /** Shows the bubble above the touched point of the view. */
    public void show(View anchor) {
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        // Example: an anchor at window (100, 500), x=30, y=20 and 40dp = 80px gives (130, 440).
        // Math.max keeps the bubble on screen near the top: at[1]+y = 50 would give -30, which
        // becomes 0.
        showAtLocation(anchor, Gravity.TOP | Gravity.START, at[0] + x, Math.max(0, at[1] + y - IUtil.dip2px(anchor.getContext(), 40)));
    }
}
