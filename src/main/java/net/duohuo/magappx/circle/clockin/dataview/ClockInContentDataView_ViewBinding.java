/*
 * Binds the views of a clock-in content item to fields of a ClockInContentDataView target and
 * sends clicks on five views to its itemClick or onClick methods. The constructor finds each view
 * in the source hierarchy by resource id and casts it to the field's type. Each clickable view is
 * also kept in a private field so that unbind can later detach its listener. unbind clears the
 * bound fields, removes the listeners and drops the target, and a second call throws.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ClockInContentDataView_ViewBinding<T extends ClockInContentDataView> implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards is how unbind detects that bindings
     * were already cleared.
     */
    protected T target;

    /**
     * Each viewNNN field keeps one clickable view only so unbind can remove its listener,
     * including views that have no target field.
     */
    private View view2131493121;

    private View view2131493643;

    private View view2131493654;

    private View view2131493644;

    private View view2131493408;

    @UiThread
    public ClockInContentDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source layout, and the description
        // string goes into that error message.
        view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'itemClick'");
        target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
        view2131493121 = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick();
            }
        });
        // content_more, comment_more and more all call the same onClick and pass the clicked view,
        // so the target has to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMore' and method 'onClick'");
        target.contentMore = Utils.castView(view, R.id.content_more, "field 'contentMore'", TextView.class);
        view2131493643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one call and are not kept anywhere
        // else.
        target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
        target.locationBox = Utils.findRequiredViewAsType(source, R.id.location_box, "field 'locationBox'", LinearLayout.class);
        // The time id comes from the core module's R class, not the app's R.
        target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
        target.commentboxtop = Utils.findRequiredViewAsType(source, R.id.commentboxtop, "field 'commentboxtop'", ImageView.class);
        target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
        target.applaudbox = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudbox'", LinearLayout.class);
        // commentLine is bound as a plain View with no cast, so any view type in the layout works.
        target.commentLine = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLine'");
        target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
        target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
        target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
        target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
        target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
        target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
        view2131493654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
        target.llBox = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'llBox'", LinearLayout.class);
        // more has only a method binding, so no target field is set and only the listener
        // reference is stored.
        view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
        view2131493644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // item_view and content both call itemClick, so tapping the text acts like tapping the
        // whole item.
        view = Utils.findRequiredView(source, R.id.item_view, "method 'itemClick'");
        view2131493408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice; this.target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.content = null;
        target.contentMore = null;
        target.locationName = null;
        target.locationBox = null;
        target.time = null;
        target.commentboxtop = null;
        target.applaudsCount = null;
        target.applaudbox = null;
        target.commentLine = null;
        target.firstComment = null;
        target.secondComment = null;
        target.thirdComment = null;
        target.forthComment = null;
        target.fifthComment = null;
        target.commentMore = null;
        target.commentBox = null;
        target.llBox = null;

        // Removing the listeners breaks the link from the views to the anonymous listeners, which
        // capture the target.
        view2131493121.setOnClickListener(null);
        view2131493121 = null;
        view2131493643.setOnClickListener(null);
        view2131493643 = null;
        view2131493654.setOnClickListener(null);
        view2131493654 = null;
        view2131493644.setOnClickListener(null);
        view2131493644 = null;
        view2131493408.setOnClickListener(null);
        view2131493408 = null;

        this.target = null;
    }
}
