/*
 * Connects a GroupMemberDataView to the views inside its inflated row. The constructor looks up
 * each required view by id, stores it in the target's field, and attaches click listeners that
 * forward to the target's onclick, forbidClick and removedClick handlers. It also keeps the three
 * clicked views so that unbind can detach their listeners. unbind then clears every field and may
 * be called only once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView_ViewBinding<T extends GroupMemberDataView> implements Unbinder {
    protected T target;

    /**
     * The views that carry click listeners are kept so that unbind can remove those listeners.
     * Each field name only identifies its view.
     */
    private View view2131493430;
    private View view2131493812;
    private View view2131493436;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here with an exception
     * naming the field or method.
     */
    @UiThread
    public GroupMemberDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        // panel_addBlack is fetched once and serves both as the panelAddBlack field and as the
        // source of the forbidClick listener.
        view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'forbidClick'");
        target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
        view2131493430 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not open
        // two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forbidClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remove, "field 'removeV' and method 'removedClick'");
        target.removeV = Utils.castView(view, R.id.remove, "field 'removeV'", TextView.class);
        view2131493812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removedClick(p0);
            }
        });
        target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
        target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
        target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
        // The row's root "item" view is used only for its click and is not stored in any field.
        view = Utils.findRequiredView(source, R.id.item, "method 'onclick'");
        view2131493436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.headTag = null;
        target.nameV = null;
        target.panelAddBlack = null;
        target.removeV = null;
        target.swipeMenuLayoutV = null;
        target.levelV = null;
        target.medalV = null;

        // Listeners are detached before the references are dropped, so later clicks cannot reach
        // the unbound target.
        view2131493430.setOnClickListener(null);
        view2131493430 = null;
        view2131493812.setOnClickListener(null);
        view2131493812 = null;
        view2131493436.setOnClickListener(null);
        view2131493436 = null;

        this.target = null;
    }
}
