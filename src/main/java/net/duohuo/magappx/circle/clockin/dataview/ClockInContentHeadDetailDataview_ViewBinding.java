/*
 * Binds the nine view fields and the two color fields of ClockInContentHeadDetailDataview from a
 * source view. It wires the attention view to attionV and circle_line to circleClick. Colors are
 * resolved once, from the source context's resources and theme. unbind nulls the view fields,
 * detaches both listeners and throws if it is called again; the color ints are left unchanged.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ClockInContentHeadDetailDataview_ViewBinding<T extends ClockInContentHeadDetailDataview> implements Unbinder {
    protected T target;

    /**
     * These fields keep the attention view and the circle_line view only so unbind can remove
     * their listeners.
     */
    private View view2131493363;

    private View view2131493605;

    @UiThread
    public ClockInContentHeadDetailDataview_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.circleIconV = Utils.findRequiredViewAsType(source, R.id.circle_icon, "field 'circleIconV'", FrescoImageView.class);
        target.circleNameV = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleNameV'", TextView.class);
        target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
        target.locationBoxV = Utils.findRequiredViewAsType(source, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
        target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
        // attention is both a field and a click target, so one lookup serves both bindings.
        view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attionV'");
        target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
        view2131493363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.attionV(p0);
            }
        });
        // smallTopV is bound as a plain View, so no cast is needed.
        target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
        // circle_line has only a method binding and sets no target field.
        view = Utils.findRequiredView(source, R.id.circle_line, "method 'circleClick'");
        view2131493605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circleClick();
            }
        });

        // Reading colors through the source's theme lets theme-dependent color resources resolve
        // for this context.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.white = Utils.getColor(res, theme, R.color.white);
        target.link = Utils.getColor(res, theme, R.color.link);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls this.target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // white and link are not cleared, since they are ints that hold no view reference.
        target.circleIconV = null;
        target.circleNameV = null;
        target.timeV = null;
        target.contentV = null;
        target.locationNameV = null;
        target.locationBoxV = null;
        target.applaudsV = null;
        target.attentionV = null;
        target.smallTopV = null;

        view2131493363.setOnClickListener(null);
        view2131493363 = null;
        view2131493605.setOnClickListener(null);
        view2131493605 = null;

        this.target = null;
    }
}
