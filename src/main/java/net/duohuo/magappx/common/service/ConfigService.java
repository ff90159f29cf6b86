package net.duohuo.magappx.common.service;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;

/**
 * The site's configuration pages kept on the device (the index tabs, the column options), as JSON,
 * in the cache where the column editor writes them back.
 */
public class ConfigService {

    public ConfigService(Context context) {
    }

    /** The page kept under the name; an empty list until one is kept. */
    public String loadPage(String name) {
        // A null default tells a missing page apart from any stored value.
        String page = Ioc.get(CacheManager.class).get(name, null);
        return page == null ? "[]" : page;
    }
}
