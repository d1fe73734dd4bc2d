// Stand-in for NorriRix's AutoStartHelper (another maker's SDK; not in the tree): the "start automatically" setting
// that some vendors' systems add. It is detected when the device has one of those settings screens; a request
// opens it for a result and is remembered.
package org.fenberex.norririx.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class AutoStartHelper {
    private static final String PREFS = "norririx_autostart";
    private static final String KEY_REQUESTED = "requested";
    private static final ComponentName[] SCREENS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
    };

    private AutoStartHelper() {
    }

    public static boolean isAutoStartDetected(Context context) {
        return settingsIntent(context) != null;
    }

    public static boolean hasEverRequested(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_REQUESTED, false);
    }

    public static void requestAutoStartWithOnResult(Activity activity, int requestCode) {
        Intent intent = settingsIntent(activity);
        if (intent == null) {
            return;
        }
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_REQUESTED, true).apply();
        activity.startActivityForResult(intent, requestCode);
    }

    private static Intent settingsIntent(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ComponentName screen : SCREENS) {
            Intent intent = new Intent().setComponent(screen);
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                return intent;
            }
        }
        return null;
    }
}
