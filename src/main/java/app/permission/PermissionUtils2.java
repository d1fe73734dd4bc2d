package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Permission and platform-version checks of the ad SDK. */
public final class PermissionUtils2 {
    private PermissionUtils2() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Whether the app targets Android 8 (API 26) or later. */
    public static boolean targetsOreo(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O;
    }
}
