/*
 * Binds a User to an avatar view and an optional certification badge. A tap opens the home page of
 * whichever user the view holds at click time.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user's round avatar (FrescoImageView head) with the certification mark (head_tag, if the
 * layout has one); a tap opens the user's home page.
 */
public class HeadDataView extends DataView<User> {

    FrescoImageView headV;

    FrescoImageView headTagV;

    public HeadDataView(Context context, View view) {
        super(context, view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        // findViewById returns null when the layout has no head_tag, and bindView then skips the
        // badge.
        headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any data is set does nothing.
                if (getData() != null) {
                    UrlSchemeProxy.userHome(getContext()).userId(getData().getId()).go();
                }
            }
        });
    }

    @Override
    public void bindView(User user) {
        // A null user passes an empty url, with default_avatar as the fallback image.
        headV.loadView(user == null ? "" : user.getHead(), R.drawable.default_avatar, true);
        if (headTagV != null) {
            // The badge shows only for a user with a non-empty certificate url; otherwise it is
            // hidden, so a reused view does not keep an earlier user's badge.
            boolean cert = user != null && !TextUtils.isEmpty(user.getCertPicUrl());
            headTagV.setVisibility(cert ? View.VISIBLE : View.GONE);
            if (cert) {
                headTagV.loadView(user.getCertPicUrl(), R.color.image_def);
            }
        }
    }
}
