/*
 * Connects ShowDetailHeadCircleDataView to its layout. The constructor assigns pic, titleV and
 * connectV, then sends clicks on the whole item view to moreClick through a debouncing listener,
 * keeping that view so unbind can detach it. unbind clears the fields and the listener, and it
 * throws if it runs a second time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowDetailHeadCircleDataView_ViewBinding<T extends ShowDetailHeadCircleDataView> implements Unbinder {
    protected T target;

    private View view2131493436;

    @UiThread
    public ShowDetailHeadCircleDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", FrescoImageView.class);
        // The title id comes from the core library's R class rather than the app's, matching the
        // field's annotation in the data view.
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.connectV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectV'", TextView.class);
        // Only the item container is clickable, and it is kept in view2131493436 so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.item, "method 'moreClick'");
        view2131493436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so the repeated call fails here before touching
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pic = null;
        target.titleV = null;
        target.connectV = null;

        view2131493436.setOnClickListener(null);
        view2131493436 = null;

        this.target = null;
    }
}
