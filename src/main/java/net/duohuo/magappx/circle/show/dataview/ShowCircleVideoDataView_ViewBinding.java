/*
 * Connects ShowCircleVideoDataView to its inflated layout. The constructor looks up each required
 * view in source and stores it in the target's fields. It also wires the head and applaud boxes to
 * headClick, headTwoClick, applaudboxClick and applaudboxTwoClick through
 * DebouncingOnClickListener. The click views are kept in private fields so unbind can detach their
 * listeners later. unbind nulls every bound field and listener and clears target, so a second call
 * throws IllegalStateException.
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

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowCircleVideoDataView_ViewBinding<T extends ShowCircleVideoDataView> implements Unbinder {
    protected T target;

    /**
     * These four fields hold the clicked views only so that unbind can remove their listeners; the
     * target never sees them.
     */
    private View view2131494149;

    private View view2131494154;

    private View view2131493789;

    private View view2131493800;

    @UiThread
    public ShowCircleVideoDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // bigPicListTwoV is the only single-view field and is looked up untyped, since the data
        // view only toggles its visibility.
        target.bigPicListTwoV = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV'");
        View view;
        // A required lookup that finds no view fails at once, with the quoted field or method name
        // in the message.
        view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
        view2131494149 = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession after one it has
        // accepted, so a double tap on a head opens one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.headClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
        view2131494154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.headTwoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
        view2131493789 = view;
        // The applaud boxes are debounced too, which keeps a fast double tap from sending two
        // toggle requests built from the same flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applaudboxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
        view2131493800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applaudboxTwoClick();
            }
        });
        // Each array is built from two lookups in slot order, so index 0 is the first column's
        // view and index 1 the second's, the pairing the data view's loop and click handlers rely
        // on.
        target.picVs = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), 
                    Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
        target.picNumberVs = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), 
                    Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
        target.headVs = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), 
                    Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
        target.userNameVs = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), 
                    Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
        target.applaudiconVs = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), 
                    Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
        target.applaudsCountVs = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), 
                    Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
        target.des = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
                    Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
        target.headTag = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
                    Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
        target.iconPlays = Utils.arrayOf(
                    Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
                    Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and this check turns a second call into an
        // explicit exception instead of a failure on the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bigPicListTwoV = null;
        target.picVs = null;
        target.picNumberVs = null;
        target.headVs = null;
        target.userNameVs = null;
        target.applaudiconVs = null;
        target.applaudsCountVs = null;
        target.des = null;
        target.headTag = null;
        target.iconPlays = null;

        // Listeners are cleared before the references are dropped, so the views no longer call
        // into the target after unbinding.
        view2131494149.setOnClickListener(null);
        view2131494149 = null;
        view2131494154.setOnClickListener(null);
        view2131494154 = null;
        view2131493789.setOnClickListener(null);
        view2131493789 = null;
        view2131493800.setOnClickListener(null);
        view2131493800 = null;

        this.target = null;
    }
}
