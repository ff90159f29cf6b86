package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.activity.FragmentHostActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;

/**
 * The app's link handler: a link <appcode>://<schemeName>?k=v opens the screen that
 * UrlSchemeProxy names, with the query as extras (a fragment-only route opens in FragmentHostActivity);
 * an http(s) link opens the web page screen.
 */
public class UrlScheme {

    public static final String appcode = "magapp";

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent it;
        if (url.startsWith(appcode + "://")) {
            String name = url.substring(appcode.length() + 3);
            int queryStart = name.indexOf('?');
            name = queryStart < 0 ? name : name.substring(0, queryStart);
            Class target = UrlSchemeProxy.urlToActivity(name);
            Class fragment = UrlSchemeProxy.urlToFragment(name);
            // A route name that maps to neither an activity nor a fragment opens nothing.
            if (target == null && fragment == null) {
                return;
            }
            it = new Intent(context, target != null ? target : FragmentHostActivity.class);
            // The extras come from the full link, so every query pair becomes a string extra of
            // the opened screen.
            it.putExtras(getParamMap(url));
            // An activity route wins when both exist. Only a fragment-only route gets
            // FragmentHostActivity plus the fragment class name.
            if (target == null) {
                it.putExtra("fragment", fragment.getName());
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            it = new Intent(context, CommonWebActivity.class);
            it.putExtra("url", url);
        } else {
            return;
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it Android throws.
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(it);
    }

    /**
     * The query of a link as string values; a link without a query gives an empty Bundle.
     */
    public static Bundle getParamMap(String url) {
        Bundle bundle = new Bundle();
        // A null link or a link without '?' returns the empty Bundle before Uri.parse is reached.
        if (url == null || url.indexOf('?') < 0) {
            return bundle;
        }
        Uri uri = Uri.parse(url);
        for (String key : uri.getQueryParameterNames()) {
            // For a key repeated in the query, getQueryParameter keeps only the first value.
            bundle.putString(key, uri.getQueryParameter(key));
        }
        return bundle;
    }
}
