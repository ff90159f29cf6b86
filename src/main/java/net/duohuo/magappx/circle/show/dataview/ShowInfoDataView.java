/*
 * Fills a circle's header block from a ShowInfo. The constructor inflates show_info_head once and
 * keeps the type and share it is given. Each bindView sets the picture, name and description, and
 * joins the two counts into one line; for example, 12 members and 30 posts give "12成员 | 30动态".
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * A circle's information block: picture, name, description and its member and post counts.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {

    int type;
    Share share;

    public ShowInfoDataView(Activity activity, int type, Share share) {
        super(activity);
        this.type = type;
        this.share = share;
        setView(LayoutInflater.from(activity).inflate(R.layout.show_info_head, null));
    }

    @Override
    public void bindView(ShowInfo data) {
        ((FrescoImageView) getRootView().findViewById(net.duohuo.core.R.id.icon)).loadView(data.getIconSmall(), R.color.image_def);
        ((TextView) getRootView().findViewById(net.duohuo.core.R.id.title)).setText(data.getName());
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getDes());
        ((TextView) getRootView().findViewById(net.duohuo.core.R.id.text)).setText(data.getUserCount() + "成员 | " + data.getContentCount() + "动态");
    }
}
