// Stand-in for NorriRix's UtilsHuawei (another maker's SDK; not in the tree): the one-time dialog that asks a Huawei
// user to let the app run in the background; "don't show again" is remembered.
package org.fenberex.norririx.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class UtilsHuawei {
    private UtilsHuawei() {
    }

    public static void handleProtectedAppsAlert(Activity activity, String title, String message, String ok, String dontShowAgain) {
        final SharedPreferences prefs = activity.getSharedPreferences("UtilsHuawei", Context.MODE_PRIVATE);
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER) || prefs.getBoolean("skipProtectedAppsMessage", false)) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(ok, null)
                .setNegativeButton(dontShowAgain, (d, w) -> prefs.edit().putBoolean("skipProtectedAppsMessage", true).apply())
                .show();
    }
}
