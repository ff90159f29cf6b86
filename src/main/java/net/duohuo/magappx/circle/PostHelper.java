package net.duohuo.magappx.circle;

import android.app.Activity;

import net.duohuo.core.build.UrlSchemeProxy;

/**
 * Opens the editor for a post in a chosen circle: a show post, or a thread when the circle is a
 * forum. A request code of 0 or more asks for a result.
 */
public class PostHelper {

    Activity activity;
    /**
     * When set, it is passed to whichever editor opens; null passes nothing.
     */
    String predata;

    /**
     * predata may be null.
     */
    public PostHelper(Activity activity, String predata) {
        this.activity = activity;
        this.predata = predata;
    }

    public void toShow(String circleId, String name, int requestCode) {
        UrlSchemeProxy.ShowPost post = UrlSchemeProxy.showPost(activity).circle_id(circleId).circleTitle(name);
        if (predata != null) {
            post.predata(predata);
        }
        // A negative request code opens the editor without waiting for a result.
        if (requestCode >= 0) {
            post.goForResult(requestCode);
        } else {
            post.go();
        }
    }

    /**
     * fid identifies the forum; circleId and name are passed alongside it.
     */
    public void toDiscuzz(String fid, String circleId, String name, int requestCode) {
        UrlSchemeProxy.ThreadPost post = UrlSchemeProxy.threadPost(activity).fid(fid).circleId(circleId).name(name);
        if (predata != null) {
            post.predata(predata);
        }
        if (requestCode >= 0) {
            post.goForResult(requestCode);
        } else {
            post.go();
        }
    }
}
