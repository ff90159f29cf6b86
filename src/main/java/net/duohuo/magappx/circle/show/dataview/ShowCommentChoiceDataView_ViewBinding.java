/*
 * Connects ShowCommentChoiceDataView to its layout. The constructor assigns the seven view fields
 * and routes clicks on the poster button, hot tab and order tab to onSelectPoster, onSelectHot and
 * onSeclectOrder through debouncing listeners. unbind reverses this by clearing fields and
 * listeners, and it may be called only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView_ViewBinding<T extends ShowCommentChoiceDataView> implements Unbinder {
    protected T target;

    private View view2131494127;

    private View view2131494128;

    private View view2131494132;

    @UiThread
    public ShowCommentChoiceDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The poster view is both a field and a click source, so it is found once, cast to
        // TextView and reused for the listener.
        view = Utils.findRequiredView(source, R.id.poster, "field 'posterV' and method 'onSelectPoster'");
        target.posterV = Utils.castView(view, R.id.poster, "field 'posterV'", TextView.class);
        view2131494127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectPoster();
            }
        });
        target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
        target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
        target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
        target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
        target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
        target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
        // The hot and order tabs are clickable containers with no field in the target; the stored
        // references are all that let unbind reach them.
        view = Utils.findRequiredView(source, R.id.hotlayout, "method 'onSelectHot'");
        view2131494128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectHot();
            }
        });
        view = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
        view2131494132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeclectOrder();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.posterV = null;
        target.hotlineV = null;
        target.orderlineV = null;
        target.orderV = null;
        target.hotV = null;
        target.ordericonV = null;
        target.hoticonV = null;

        // Listeners are removed so the poster button and tabs no longer call into the target once
        // it is unbound.
        view2131494127.setOnClickListener(null);
        view2131494127 = null;
        view2131494128.setOnClickListener(null);
        view2131494128 = null;
        view2131494132.setOnClickListener(null);
        view2131494132 = null;

        this.target = null;
    }
}
