package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumFragmentHeadBean;

/**
 * The header of a topic or forum list: picture, name, description and its tab bar, which the
 * list can dock into a container of its own while the header is scrolled away.
 */
public class ForumFragmentHeadDataView extends DataView<ForumFragmentHeadBean> {

    LinearLayout tabsHolder;
    LinearLayout tabs;

    public ForumFragmentHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_fragment_head, null));
        // Both are looked up once; tabs is moved between parents, never copied.
        tabsHolder = (LinearLayout) getRootView().findViewById(R.id.tabs_holder);
        tabs = (LinearLayout) getRootView().findViewById(R.id.tabs_box);
    }

    @Override
    public void bindView(ForumFragmentHeadBean data) {
        ((FrescoImageView) getRootView().findViewById(R.id.pic)).loadView(data.getIcon(), R.color.image_def);
        ((TextView) getRootView().findViewById(net.duohuo.core.R.id.title)).setText(data.getName());
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getDes());
    }

    /** Moves the tab bar into the container (once). */
    public void tabsAddTo(LinearLayout container) {
        // A view can have only one parent, so it is removed before addView, which would otherwise
        // throw. The parent check makes repeated calls do nothing.
        if (tabs.getParent() != container) {
            ((ViewGroup) tabs.getParent()).removeView(tabs);
            container.addView(tabs);
        }
    }

    /** Puts the tab bar back into the header. */
    public void resetTabs() {
        // Same rule as tabsAddTo: repeated calls do nothing once the tabs are home.
        if (tabs.getParent() != tabsHolder) {
            ((ViewGroup) tabs.getParent()).removeView(tabs);
            tabsHolder.addView(tabs);
        }
    }
}
