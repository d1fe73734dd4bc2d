// Stand-in for NorriRix's XiaomiUtils (another maker's SDK; not in the tree): the extra permissions that Xiaomi's
// system asks for (pop-up windows, starting from the background). An instance exists only on a Xiaomi device; a
// request opens the system's permission editor for this app and is remembered.
package org.fenberex.norririx.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public final class XiaomiUtils {
    private static final String PREFS = "norririx_xiaomi";
    private static final String KEY_REQUESTED_MANUALLY = "requested_manually";
    private static final String KEY_LAUNCH_FROM_BACKGROUND = "XIAOMI_LAUNCH_FROM_BG_FLAG";

    private XiaomiUtils() {
    }

    /** Null on any device that is not a Xiaomi. */
    public static XiaomiUtils newInstance(Context context) {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? new XiaomiUtils() : null;
    }

    public static boolean hasEverRequestedManually(Context context) {
        return prefs(context).getBoolean(KEY_REQUESTED_MANUALLY, false);
    }

    public void queryXiaomiOtherPermissions(Context context, boolean manually) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return;
        }
        if (manually) {
            prefs(context).edit().putBoolean(KEY_REQUESTED_MANUALLY, true).apply();
        }
    }

    public void clearLaunchFromBackgroundFlag(Context context) {
        prefs(context).edit().remove(KEY_LAUNCH_FROM_BACKGROUND).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
