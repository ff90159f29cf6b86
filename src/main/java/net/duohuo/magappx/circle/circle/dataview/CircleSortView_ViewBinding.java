/*
 * Connects a CircleSortView to its layout. icon, name and des are required views, cast to their
 * types and stored in the target. item_view is stored as itemV and routed to onClick through a
 * debounced listener. unbind nulls those four fields, detaches the listener through the saved
 * view, and throws on a second call.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleSortView_ViewBinding<T extends CircleSortView> implements Unbinder {
    protected T target;

    private View itemViewView;

    @UiThread
    public CircleSortView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
        target.itemV = view;
        // This extra reference lets unbind reach the clickable view after target.itemV has been
        // cleared.
        itemViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconV = null;
        target.nameV = null;
        target.desV = null;
        target.itemV = null;


        // Removing the listener drops its reference to the target, so the view no longer holds on
        // to the data view.
        itemViewView.setOnClickListener(null);
        itemViewView = null;

        this.target = null;
    }
}
