/*
 * Connects a CircleJoinBottomView to its layout. The constructor finds the view with id join,
 * stores it as the target's joinV and routes its clicks to joinClick. unbind reverses both steps.
 * unbind may run only once per binding: a second call finds target already cleared and throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleJoinBottomView_ViewBinding<T extends CircleJoinBottomView> implements Unbinder {
    protected T target;

    private View joinView;

    @UiThread
    public CircleJoinBottomView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'joinClick'");
        target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
        // Kept here so unbind can still detach the click listener after the target's field has
        // been cleared.
        joinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.joinV = null;

        joinView.setOnClickListener(null);
        joinView = null;

        this.target = null;
    }
}
