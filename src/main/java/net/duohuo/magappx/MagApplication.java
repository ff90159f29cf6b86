package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.circle.circle.dataview.CircleSortView;
import net.duohuo.magappx.circle.show.dataview.ShowAllTopicDataView;
import net.duohuo.magappx.common.dataview.CommentDataView;

/**
 * Sets the app up before its first screen: the application context for Ioc and Fresco's image
 * pipeline.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.initApplication(this);
        Fresco.initialize(this);
        // common: the DataView of each row type name the app's lists use
        DataPageAdapter.register("comment", CommentDataView.class);
        DataPageAdapter.register("circle_sort_item", CircleSortView.class);
        DataPageAdapter.register("icon_name_line", ShowAllTopicDataView.class);
    }
}
