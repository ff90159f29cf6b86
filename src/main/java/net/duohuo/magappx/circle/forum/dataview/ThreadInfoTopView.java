/*
 * Fills a forum's detail header from a ThreadInfoModel: the constructor looks up the icon, name
 * and description views inside the given root once, and each bindView call writes one model into
 * them.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Head of a forum's detail page, over the page's own views: icon, name and description.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {

    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public ThreadInfoTopView(Activity activity, ViewGroup root, int type, Share share) {
        super(activity, root);
        iconV = (FrescoImageView) root.findViewById(R.id.thread_icon);
        nameV = (TextView) root.findViewById(R.id.thread_name);
        desV = (TextView) root.findViewById(R.id.thread_des);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        // The icon falls back to the image_def colour while it loads or when the URL is empty;
        // name and description are set as plain text.
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }
}
