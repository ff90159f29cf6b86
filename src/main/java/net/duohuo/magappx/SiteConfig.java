package net.duohuo.magappx;

import android.content.Context;

import net.duohuo.magapp.R;

/**
 * The site's settings: the countries a phone number may belong to (a JSON array of
 * {country, code}, the first being the default), the sign-in page and the forum / circle jump
 * targets (empty when the site sets none).
 */
public class SiteConfig {

    public String countryCode;
    public String signin;
    public String jump_to_forum;
    public String jump_to_circle;

    /**
     * Only countryCode is set here, from the string resource. The other fields stay null until
     * something assigns them.
     */
    public SiteConfig(Context context) {
        countryCode = context.getString(R.string.site_country_code);
    }
}
