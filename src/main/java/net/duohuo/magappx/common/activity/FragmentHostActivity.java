package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The plain screen a fragment-only route opens in (see UrlScheme): it holds the fragment named by
 * the "fragment" extra, with the other extras (the link's query) as its arguments.
 */
public class FragmentHostActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host);
        // After a recreate the fragment manager restores the fragment; adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            // All extras become the arguments, the "fragment" name among them.
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
