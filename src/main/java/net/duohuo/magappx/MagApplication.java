package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.main.login.model.UserPreference;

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
        Net.setUserAgentProvider(new Net.UserAgentProvider() {
            @Override
            public String userAgent() {
                return API.getUserAgent(Ioc.get(UserPreference.class).token);
            }
        });
    }
}
