package com.cydalor.axmobility.android.utils;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.cydalor.axmobility.AxException;

/**
 * Device admin receiver. Its component name is what DevicePolicyManager checks for active admin
 * status.
 */
public class AdmReceiver extends DeviceAdminReceiver {
    public static boolean hasDeviceOwnerPrivileges(Context ctx) {
        DevicePolicyManager mgr = (DevicePolicyManager)ctx.getSystemService(Context.DEVICE_POLICY_SERVICE);

        // ApkManager uses this check to choose silent package operations over user notifications.
        return mgr.isAdminActive(new ComponentName(ctx, AdmReceiver.class.getCanonicalName()))
                && mgr.isDeviceOwnerApp(ctx.getPackageName());
    }
    public static void removePrivileges(Context ctx) {
        try {
            ComponentName adminName = new ComponentName(ctx, AdmReceiver.class.getCanonicalName());
            DevicePolicyManager mgr = (DevicePolicyManager) ctx.getSystemService(Context.DEVICE_POLICY_SERVICE);
            // The admin is removed first, then device owner is cleared for this package. Any
            // failure is logged, not thrown.
            mgr.removeActiveAdmin(adminName);
            mgr.clearDeviceOwnerApp(ctx.getPackageName());
        } catch (Exception e) {
            Log.e("com.cydalor.axmobility", "AdmReceiver removePrivileges()", e);
        }
    }
    @Override
    public void onDisabled(Context ctx, Intent intent) {
        super.onDisabled(ctx, intent);

        try {
            // A failed notification is only logged, so the admin state change itself is not
            // interrupted.
            NotificationManager.createNotification(ctx,
                    NotificationManager.NotificationType.MESSAGE,"Device Owner", "Removed privileges");
        } catch (AxException e) {
            Log.e("com.cydalor.axmobility", "AdmReceiver onEnabled()", e);
        }
    }
    @Override
    public void onEnabled(Context ctx, Intent intent) {
        super.onEnabled(ctx, intent);

        try {
            NotificationManager.createNotification(ctx,
                    NotificationManager.NotificationType.MESSAGE,"Device Owner", "Granted with privileges");
        } catch (AxException e) {
            Log.e("com.cydalor.axmobility", "AdmReceiver onEnabled()", e);
        }
    }
}
