/*
 * Connects a JoinGroupApplyDataView to its row layout. It looks up each required view by id,
 * stores it in the target, and routes the agree and delete views to agreeClick and deleteClick
 * through debouncing listeners. It keeps those two views so unbind can clear their listeners, and
 * unbind nulls every field and fails on a second call.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView_ViewBinding<T extends JoinGroupApplyDataView> implements Unbinder {
    protected T target;

    private View view2131493553;
    private View view2131493555;

    @UiThread
    public JoinGroupApplyDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The avatar is bound to the id "avatar", not "head" as in the member rows, so this layout
        // must define that id.
        target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        // tv_agree must be a Button. castView fails if the layout gives another type under that
        // id.
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'agreeV' and method 'agreeClick'");
        target.agreeV = Utils.castView(view, R.id.tv_agree, "field 'agreeV'", Button.class);
        view2131493553 = view;
        // Debouncing keeps a quick double tap from posting the agree request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'deleteV' and method 'deleteClick'");
        target.deleteV = Utils.castView(view, R.id.tvDelete, "field 'deleteV'", TextView.class);
        view2131493555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClick(p0);
            }
        });
        target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.avatarV = null;
        target.headTag = null;
        target.nameV = null;
        target.contentV = null;
        target.agreeV = null;
        target.deleteV = null;
        target.swipeMenuLayoutV = null;

        // Each listener is removed before its view reference is dropped, so the row's views no
        // longer hold the target.
        view2131493553.setOnClickListener(null);
        view2131493553 = null;
        view2131493555.setOnClickListener(null);
        view2131493555 = null;

        this.target = null;
    }
}
