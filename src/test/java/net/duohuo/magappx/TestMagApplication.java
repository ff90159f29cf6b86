package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric loads this in place of MagApplication: the host has no native libraries, so
 * SoLoader is put in test mode before Fresco starts.
 */
public class TestMagApplication extends MagApplication {

    @Override
    public void onCreate() {
        // Must come before super.onCreate(), which starts Fresco.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
