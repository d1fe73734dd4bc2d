package org.fenberex.norririx.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** Runtime permission checks of NorriRix. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean checkPermissionGranted(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return checkPermissionGranted(context, permission);
    }

    /**
     * True when every permission that the app's manifest asks for is granted; otherwise asks for the missing ones
     * (answered in the activity's onRequestPermissionsResult with requestCode) and returns false.
     */
    public static boolean checkAllPermissions(Activity activity, int requestCode) {
        List<String> missing = new ArrayList<>();
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (!checkPermissionGranted(activity, permission)) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
        return false;
    }
}
