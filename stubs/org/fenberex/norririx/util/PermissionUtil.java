// Stand-in for NorriRix's PermissionUtil (another maker's SDK; not in the tree): whether the app holds a permission.
package org.fenberex.norririx.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
