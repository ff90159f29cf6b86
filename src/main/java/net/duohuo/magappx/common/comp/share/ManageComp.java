/*
 * Opens the site's management page for a comment or a clock-in post. It adds query params to
 * wapManage and passes the URL to UrlScheme.toUrl.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * A manager's actions on content: the site's management page for that content.
 */
public class ManageComp {

    public static void manageComment(Context context, String contentId, String commentId) {
        // The ids are concatenated as given, so a null id becomes the text "null" in the URL.
        UrlScheme.toUrl(context, API.Common.wapManage + "?type=comment&content_id=" + contentId + "&comment_id=" + commentId);
    }

    public static void managePunchCard(Context context, String contentId) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?type=punchcard&content_id=" + contentId);
    }
}
