package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.circle.circle.dataview.CircleSortView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.show.dataview.ShowAllTopicDataView;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Sets the app up before its first screen: the application context for Ioc, Fresco's image
 * pipeline, the row types of the lists, and the user agent (with the session token) of requests.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Ioc is set up before anything else, because the user agent provider and other code read
        // through it.
        Ioc.initApplication(this);
        Fresco.initialize(this);
        // common: the DataView of each row type name the app's lists use
        DataPageAdapter.register("comment", CommentDataView.class);
        // Each name here must match the row type name the lists ask for. A name with no
        // registration has no DataView to draw its rows.
        DataPageAdapter.register("circle_sort_item", CircleSortView.class);
        DataPageAdapter.register("icon_name_line", ShowAllTopicDataView.class);
        DataPageAdapter.register("forum_friend", FroumDataViewStyleFriend.class);
        DataPageAdapter.register("forum_pair", FroumDataView.class);
        // The token is read on each call rather than captured here. That way a sign-in or sign-out
        // after startup changes the user agent without registering the provider again.
        Net.setUserAgentProvider(new Net.UserAgentProvider() {
            @Override
            public String userAgent() {
                return API.getUserAgent(Ioc.get(UserPreference.class).token);
            }
        });
    }
}
