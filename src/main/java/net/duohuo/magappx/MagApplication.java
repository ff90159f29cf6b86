package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.ioc.Ioc;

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
        net.duohuo.core.adapter.DataPageAdapter.register("icon_name_line", net.duohuo.magappx.circle.show.dataview.ShowAllTopicDataView.class);
    }
}
