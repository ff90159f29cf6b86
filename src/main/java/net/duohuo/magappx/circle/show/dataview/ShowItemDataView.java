/*
 * Extends the older post row with an author header and an action bar. bindView lets the parent
 * fill the shared views first, then sets the avatar, name, like icon, comment count and divider. A
 * tap on the applauds line is rerouted to open the post, while zanClick reaches the parent's
 * applaud toggle. The comment and share actions read getData() at tap time, so they act on
 * whatever post the row holds then.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * A post row with its author on top and a bar below: like, comment and share. The author opens
 * the user's home; comment opens the post at its comments; the applauds line opens the post.
 */
public class ShowItemDataView extends ShowItemDataViewOld {

    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    View lineV;

    public ShowItemDataView(Context context) {
        super(context, R.layout.show_item);
    }

    @Override
    public void bindView(ShowItem item) {
        // The parent runs first, so the header and bar set here come after, and take the final say
        // over, anything it sets.
        super.bindView(item);
        ((FrescoImageView) headView.findViewById(R.id.head)).loadView(item.getUser().getHead(), R.drawable.default_avatar, true);
        ((TextView) connectView.findViewById(R.id.user_name)).setText(item.getUser().getName());
        // The applauds line shows only when at least one user applauded.
        applaudboxs.setVisibility(item.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        zanPic.setImageResource(item.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        // With no comments the button shows the word "评论" instead of "0".
        commentV.setText(item.getCommentCount() == 0 ? "评论" : "" + item.getCommentCount());
        // The divider shows when there are applauds or comments; for example, 0 applauds and 2
        // comments still show it.
        lineV.setVisibility(item.getApplaudCount() > 0 || item.getCommentCount() > 0 ? View.VISIBLE : View.GONE);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.userHome(context).userId(getData().getUser().getId()).go();
            }
        });
    }

    /**
     * Overridden so a tap on the applauds line opens the post instead of applauding; the toggle
     * moved to zanClick.
     */
    @Override
    public void applaudsClick() {
        itemClick();
    }

    public void zanClick() {
        // This calls super, not applaudsClick: the override here would only open the post.
        super.applaudsClick();
    }

    public void commentClick() {
        // jumpToComment("1") opens the post's detail at its comments rather than at the top.
        UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment("1").go();
    }

    public void setShare(View view) {
        // The post text becomes the share title and its link the url. The context must be an
        // Activity, or the cast below throws.
        Share share = new Share();
        share.title = getData().getContent();
        share.url = getData().getLink();
        SharePopWindow pop = new SharePopWindow((Activity) context);
        pop.setShare(share);
        pop.show((Activity) context);
    }
}
