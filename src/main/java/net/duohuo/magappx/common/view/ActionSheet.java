/*
 * Builds a bottom dialog with one TextView per item plus a final 取消 row. A tap on any row
 * dismisses the dialog, and only a tap on an item passes its index to the listener. Items should
 * be set before show, which reads the items array and the warn flag to lay out the rows.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * A sheet of actions at the bottom of the screen, with 取消 under them; a tap reports the index.
 */
public class ActionSheet {

    public interface OnActionClickListener<T> {
        void onAction(T item);
    }

    Context context;

    String[] items = new String[0];

    OnActionClickListener<Integer> listener;

    Dialog dialog;

    /**
     * Set only by the one-item setItems; the other overloads leave it as it was.
     */
    boolean warn;

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setItems(String... items) {
        this.items = items;
    }

    public void setItems(java.util.List<String> items) {
        this.items = items.toArray(new String[0]);
    }

    /** One action; warn shows it in red. */
    public void setItems(String item, boolean warn) {
        this.items = new String[]{item};
        this.warn = warn;
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        // Runs one past the last item to add the cancel row: items {"A","B"} give rows 0 and 1,
        // plus 取消 at index 2.
        for (int i = 0; i <= items.length; i++) {
            final int index = i;
            TextView v = new TextView(activity);
            v.setText(i < items.length ? items[i] : "取消");
            v.setGravity(Gravity.CENTER);
            if (warn && i < items.length) {
                v.setTextColor(0xFFE53935);
            }
            // 14dp of padding, converted to pixels for this screen.
            int pad = IUtil.dip2px(activity, 14);
            v.setPadding(pad, pad, pad, pad);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The cancel row's index equals items.length, so tapping it only dismisses;
                    // with no listener set, any tap also just dismisses.
                    if (index < items.length && listener != null) {
                        listener.onAction(index);
                    }
                }
            });
            box.addView(v);
        }
        dialog.setContentView(box);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
