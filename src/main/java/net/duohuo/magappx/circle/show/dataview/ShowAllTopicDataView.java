/*
 * Renders an IconName as a topic row and opens its link on tap. The constructor inflates the row
 * once and sets a listener that reads getData() at tap time, so a reused row opens the link of
 * whatever was bound last. bindView only fills the picture and the name.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * A topic row: its picture and name; a tap opens the topic's link.
 */
public class ShowAllTopicDataView extends DataView<IconName> {

    public ShowAllTopicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_all_topic_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, getData().getLink());
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        ((FrescoImageView) getRootView().findViewById(net.duohuo.core.R.id.icon)).loadView(data.getIcon(), R.color.image_def);
        ((TextView) getRootView().findViewById(net.duohuo.core.R.id.title)).setText(data.getName());
    }
}
