/*
 * Checks app-link routing through IndexTabActivity under Robolectric. A link handed in as the
 * launch intent's "toUrl" extra starts the screen it names, with its query values as string
 * extras. Web addresses open CommonWebActivity, an unknown screen name starts nothing, and
 * UrlSchemeProxy builds the same kind of link in code.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    @Test
    public void launcherHandsItsLinkToTheScreenItNames() {
        Intent launch = new Intent();
        // The name is percent-encoded UTF-8, so the check on the username extra also proves the
        // query is decoded.
        launch.putExtra("toUrl", UrlScheme.appcode + "://userHome?userId=7&username=%E5%B0%8F%E6%98%8E");
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, launch).setup().get();
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("userId"));
        assertEquals("小明", opened.getStringExtra("username"));
    }

    @Test
    public void webLinksOpenTheWebPageAndUnknownNamesNothing() {
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        UrlScheme.toUrl(index, "https://example.org/page?a=1");
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.org/page?a=1", opened.getStringExtra("url"));
        UrlScheme.toUrl(index, UrlScheme.appcode + "://noSuchScreen?a=1");
        // getNextStartedActivity consumes what it returns. With the web page already taken off
        // above, null here means the unknown name started nothing.
        assertNull(shadowOf(index).getNextStartedActivity());
        UrlSchemeProxy.userHome(index).userId("9").go();
        assertEquals("9", shadowOf(index).getNextStartedActivity().getStringExtra("userId"));
    }
}
