/*
 * Connects a CircleListRightDataView to its row layout. The constructor looks up each required
 * view by id and stores it in the target's field. It also attaches debounced click listeners:
 * item_view goes to itemViewClick, and both add and exit go to addClick. The three clickable views
 * are also kept in this binding's own fields, so unbind can remove their listeners after nulling
 * every target field. unbind throws if it is called a second time.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleListRightDataView_ViewBinding<T extends CircleListRightDataView> implements Unbinder {
    protected T target;

    private View itemViewView;
    private View addView;
    private View exitView;

    @UiThread
    public CircleListRightDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is missing, so the layout must contain
        // all eleven ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemView' and method 'itemViewClick'");
        target.itemView = view;
        itemViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemViewClick();
            }
        });
        target.head = Utils.findRequiredViewAsType(source, R.id.icon, "field 'head'", FrescoImageView.class);
        target.name = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class);
        target.des = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'des'", TextView.class);
        target.listLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.list_line, "field 'listLine'");
        target.msgDot = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDot'");
        // castView checks that the found view is an ImageView before it is stored as addView.
        view = Utils.findRequiredView(source, R.id.add, "field 'addView' and method 'addClick'");
        target.addView = Utils.castView(view, R.id.add, "field 'addView'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        // exit shares addClick with add; addClick itself reads the joined flag to decide between
        // joining and leaving.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitView' and method 'addClick'");
        target.exitView = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitView'", ImageView.class);
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        target.defaultView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.default_view, "field 'defaultView'");
        target.defaultText = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.default_text, "field 'defaultText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.itemView = null;
        target.head = null;
        target.name = null;
        target.des = null;
        target.listLine = null;
        target.msgDot = null;
        target.addView = null;
        target.exitView = null;
        target.defaultView = null;
        target.defaultText = null;


        // Listeners are cleared through the saved views, since the target's fields were already
        // set to null above.
        itemViewView.setOnClickListener(null);
        itemViewView = null;
        addView.setOnClickListener(null);
        addView = null;
        exitView.setOnClickListener(null);
        exitView = null;

        // Clearing target marks the binding as used, so any later unbind throws.
        this.target = null;
    }
}
