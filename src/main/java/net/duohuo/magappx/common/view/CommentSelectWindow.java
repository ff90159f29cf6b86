/*
 * Builds one label per page from total and current, shows them in an ActionSheet and hands the
 * chosen row to the callback as a page number counted from 1.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;

/**
 * Picks a page of the comments: one row per page, "第n页", the current one marked.
 */
public class CommentSelectWindow {

    public interface OnSelectCallback {
        void select(int page);
    }

    final Activity activity;

    final int current;

    final int total;

    final OnSelectCallback callback;

    public CommentSelectWindow(Activity activity, int current, int total, OnSelectCallback callback) {
        this.activity = activity;
        this.current = current;
        this.total = total;
        this.callback = callback;
    }

    public void show(Activity activity) {
        // At least one row is built, so a total of 0 or less still shows 第1页; current is compared
        // with i + 1 because it counts from 1.
        String[] pages = new String[Math.max(total, 1)];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = "第" + (i + 1) + "页" + (i + 1 == current ? " ✓" : "");
        }
        ActionSheet sheet = new ActionSheet(activity);
        sheet.setItems(pages);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // Adding one turns the row position into the page of its label, so row 0 selects
                // page 1.
                callback.select(item + 1);
            }
        });
        sheet.show(activity);
    }
}
