package net.duohuo.magappx.main;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The launcher screen (scheme mainIndex). A link given as the extra toUrl is opened through the
 * app's router once the screen is up.
 */
@SchemeName("mainIndex")
public class IndexTabActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_tab);
        setTitle(getString(R.string.app_name));
        // INVISIBLE, not GONE, so the back icon keeps its space in the bar.
        getNavigator().setIconNaviBackVisible(android.view.View.INVISIBLE);
        // Runs after the content is set. Without the extra, null is passed on.
        UrlScheme.toUrl(this, getIntent().getStringExtra("toUrl"));
    }
}
