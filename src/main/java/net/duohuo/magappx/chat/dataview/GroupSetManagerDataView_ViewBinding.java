/*
 * Connects a GroupSetManagerDataView to its row layout. It looks up the required views by id and
 * fills the target's fields. It wires the cancel button and the member layout to cancelClick and
 * layoutClick through debouncing listeners, and keeps both views so unbind can remove those
 * listeners. unbind nulls the fields and throws if it is called twice.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView_ViewBinding<T extends GroupSetManagerDataView> implements Unbinder {
    protected T target;

    private View view2131493021;
    private View view2131494125;

    @UiThread
    public GroupSetManagerDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        // cancel is both stored as cancelV and given the cancelClick listener. The handler takes
        // no View, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cancelClick'");
        target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
        view2131493021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });
        target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
        // memberlayout is used only for its click listener and is not stored in the target.
        view = Utils.findRequiredView(source, R.id.memberlayout, "method 'layoutClick'");
        view2131494125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so this guard makes a repeated call fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.headTag = null;
        target.nameV = null;
        target.cancelV = null;
        target.swipeMenuLayoutV = null;

        // Removing the listeners before dropping the references keeps stale clicks away from a
        // released target.
        view2131493021.setOnClickListener(null);
        view2131493021 = null;
        view2131494125.setOnClickListener(null);
        view2131494125 = null;

        this.target = null;
    }
}
