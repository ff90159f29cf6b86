/*
 * Connects MakeFriendsActivity's view fields to the views found by id in source, and routes clicks
 * through DebouncingOnClickListener to the activity's handler methods. The constructor does all
 * the lookups and wiring at once. Each required lookup throws if its id is missing or the view has
 * the wrong type, and the description string names the field or method in that error. Views that
 * get a click listener are also kept in this object's own fields, so unbind can detach each
 * listener. unbind nulls the activity's fields and these references, and may be called only once.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

public class MakeFriendsActivity_ViewBinding<T extends MakeFriendsActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value is how unbind detects that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these holds one view that gets a click listener below. They are kept only so unbind
     * can remove that listener.
     */
    private View view2131494193;
    private View view2131494212;
    private View view2131494213;
    private View view2131494195;
    private View view2131494196;
    private View view2131494198;
    private View view2131493405;
    private View view2131494199;
    private View view2131494204;
    private View view2131494205;

    @UiThread
    public MakeFriendsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
        target.radarImageView = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarImageView'", ImageView.class);
        target.leiboImg = Utils.findRequiredViewAsType(source, R.id.leibo, "field 'leiboImg'", ImageView.class);
        target.loadingPager = Utils.findRequiredView(source, R.id.loading_pager, "field 'loadingPager'");
        target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView1 = Utils.findRequiredView(source, R.id.title_view1, "field 'titleView1'");
        // This id comes from the core library's R class, not the app's own R.
        target.bottom = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottom'");
        target.bottom1 = Utils.findRequiredView(source, R.id.bottom1, "field 'bottom1'");
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImageView.class);

        // Used both as a field and as a click source, so the looked-up view is stored in the
        // target and also in the listener field.
        View view = Utils.findRequiredView(source, R.id.perfect_info, "field 'perfectInfo' and method 'perfectInfoClick'");
        target.perfectInfo = view;
        view2131494193 = view;
        // The debouncing listener drops rapid repeated clicks, so the handler may run fewer times
        // than the view is tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.perfectInfoClick(view);
            }
        });

        target.perfectInfo1 = Utils.findRequiredView(source, R.id.perfect_info1, "field 'perfectInfo1'");
        target.defaultPage = Utils.findRequiredView(source, R.id.default_page, "field 'defaultPage'");
        target.pairSuccess = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccess'");
        target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
        target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
        target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
        target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
        target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
        // castView checks the type after the shared lookup. If the view is not a TextView, binding
        // fails here.
        target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
        view2131494212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // startChatClick takes no arguments, so the clicked view is not passed on. Other
                // handlers such as continueClick receive it.
                target.startChatClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.continue_chat, "field 'continueChat' and method 'continueClick'");
        target.continueChat = Utils.castView(view, R.id.continue_chat, "field 'continueChat'", TextView.class);
        view2131494213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.continueClick(view);
            }
        });

        target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriendbg, "field 'makefriendbgV'", FrescoImageView.class);
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewStub'", ViewStub.class);
        target.leidaV = Utils.findRequiredViewAsType(source, R.id.leida, "field 'leidaV'", ViewGroup.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'textView'", TextView.class);

        // This view is bound only for clicks. The target has no field for it, so the listener
        // field is its only reference here.
        view = Utils.findRequiredView(source, R.id.beckoning, "method 'beckoningClick'");
        view2131494195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.beckoningClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.wode, "method 'wodeClick'");
        view2131494196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.wodeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.dislike, "method 'dislikeClick'");
        view2131494198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dislikeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
        view2131493405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.likeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.hi, "method 'hiClick'");
        view2131494199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.hiClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.look_beckoning, "method 'lookBeckoningClick'");
        view2131494204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.lookBeckoningClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.look_again, "method 'lookAgainClick'");
        view2131494205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.lookAgainClick(view);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the views and listeners stay attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these fields stops the activity from holding on to its views after teardown.
        target.recyclerV = null;
        target.radarImageView = null;
        target.leiboImg = null;
        target.loadingPager = null;
        target.titleView = null;
        target.titleView1 = null;
        target.bottom = null;
        target.bottom1 = null;
        target.head = null;
        target.perfectInfo = null;
        target.perfectInfo1 = null;
        target.defaultPage = null;
        target.pairSuccess = null;
        target.leftHead = null;
        target.rightHead = null;
        target.pairSuccessText = null;
        target.pairSuccessImg = null;
        target.pairSuccessLike = null;
        target.startChat = null;
        target.continueChat = null;
        target.makefriendbgV = null;
        target.viewStub = null;
        target.leidaV = null;
        target.textView = null;

        // Each anonymous listener holds a reference to the target. Removing the listeners keeps
        // the views from keeping the activity reachable.
        view2131494193.setOnClickListener(null);
        view2131494193 = null;
        view2131494212.setOnClickListener(null);
        view2131494212 = null;
        view2131494213.setOnClickListener(null);
        view2131494213 = null;
        view2131494195.setOnClickListener(null);
        view2131494195 = null;
        view2131494196.setOnClickListener(null);
        view2131494196 = null;
        view2131494198.setOnClickListener(null);
        view2131494198 = null;
        view2131493405.setOnClickListener(null);
        view2131493405 = null;
        view2131494199.setOnClickListener(null);
        view2131494199 = null;
        view2131494204.setOnClickListener(null);
        view2131494204 = null;
        view2131494205.setOnClickListener(null);
        view2131494205 = null;

        // Cleared last, so that a later call to unbind hits the check above and throws.
        this.target = null;
    }
}
