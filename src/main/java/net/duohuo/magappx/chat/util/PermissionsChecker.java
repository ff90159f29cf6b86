package net.duohuo.magappx.chat.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether runtime permissions are still missing.
 */
public class PermissionsChecker {

    Context context;

    public PermissionsChecker(Context context) {
        // Only the application context is kept, so the checker does not hold the passed activity.
        this.context = context.getApplicationContext();
    }

    /**
     * @return true when at least one of the permissions is not granted yet
     */
    public boolean judgePermissions(String... permissions) {
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
