package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Sends the user to this app's system settings (to allow the location) and, back from there,
 * returns RESULT_OK so the caller looks at the permission again.
 */
public class AgentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        // The request code is not checked, so any return from settings ends here.
        startActivityForResult(it, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK whatever the user did in settings; the caller must check the permission
        // itself.
        setResult(RESULT_OK);
        finish();
    }
}
