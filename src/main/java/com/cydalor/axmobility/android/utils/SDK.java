/*
 * Gates SDK entry points by build flavor and keeps a cache of Android permission grants. The
 * static block marks the isp flavor as restricted and gives it an allow-list of method names,
 * which blockedCall checks against a captured stack. loadPermissions fills the shared permissions
 * map that hasPermission and the Wi-Fi helpers read, so those checks mean nothing until it has
 * run. requestUserPermission and requestBackgroundLocationPermission start system permission
 * dialogs, and the answers go to the calling Activity, not to this class.
 */
package com.cydalor.axmobility.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SDK {

    /**
     * Maps each permission name to its granted flag. loadPermissions writes it and hasPermission
     * reads it.
     */
    private static HashMap<String, Boolean> permissions = new HashMap<>();
    private static HashSet<String> restrictedFlavors = new HashSet<>();
    /**
     * Maps a restricted flavor to the method names that outside callers may still reach.
     */
    private static HashMap<String, HashSet<String>> flavors = new HashMap<>();

    static {
        // Allow-list for the isp flavor. It is matched by exact, case-sensitive method name
        // against stack[0].
        final HashSet<String> restrictedItems = new HashSet<>(Arrays.asList(
                "Builder",
                "withKey",
                "withEvents",
                "withTLSCacert",
                "withTaskType",
                "build"
        ));

        restrictedFlavors.add("isp");
        flavors.put("isp", restrictedItems);
    }

    /**
     * Expects stack[0] to be the guarded method and stack[1] its caller, and returns true to
     * block. With flavor isp, an outside class calling withKey is allowed (false), while a call to
     * any name not in the allow-list is blocked (true). When the flavor is restricted, the stack
     * must hold at least two frames.
     */
    public static boolean blockedCall(final StackTraceElement[] stack) {
        final String flavor = getFlavor();

        if (!restrictedFlavors.contains(flavor)) {
            return false;
        }

        // Callers inside the SDK's own package are never blocked, whatever the flavor.
        if(stack[1].getClassName().startsWith("com.cydalor.axmobility.android")) {
            return false;
        }

        final HashSet<String> methods = flavors.get(flavor);
        // A restricted flavor without an allow-list blocks every outside call.
        if (methods == null) {
            return true;
        }

        return !methods.contains(stack[0].getMethodName());
    }

    /**
     * A null argument gets the explicit message, and a non-Context object fails the cast with
     * ClassCastException.
     */
    public static Context getContext(final Object context) throws RuntimeException {
        if (context == null) {
            throw new RuntimeException("no application context is available");
        }

        return (Context) context;
    }

    /**
     * Reads the cache only. It returns false until loadPermissions has recorded the permission as
     * granted, and it misses later grants until loadPermissions runs again.
     */
    public static boolean hasPermission(final String permission) {
        try {
            final Boolean value = permissions.get(permission);
            return value != null ? value : false;
        } catch (NullPointerException ignored) {
        }

        return false;
    }

    public static boolean isCydalorFlavor() {
        return (getFlavor().equals("cydalor"));
    }

    public static boolean isISPFlavor() {
        return (getFlavor().equals("isp"));
    }

    public static void loadPermissions(final Context context) {
        final List<String> permissionsList = new ArrayList<>(Arrays.asList(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
        ));

        // Background location is a separate runtime permission only from Android 10 (Q), so it is
        // checked only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionsList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        if (isCydalorFlavor()) {
            permissionsList.add(Manifest.permission.REBOOT);
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        for (final String permission : permissionsList) {
            final boolean granted = (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED);
            permissions.put(permission, granted);
        }
    }

    /**
     * Uses request code 2, while requestUserPermission uses 1, so the Activity's result callback
     * can tell the two requests apart.
     */
    public static void requestBackgroundLocationPermission(Activity activity) {
        final String[] permissions = {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        };

        ActivityCompat.requestPermissions(activity, permissions, 2);
    }

    /**
     * Builds the same list as loadPermissions, so the two lists must be changed together. Returns
     * true when a system request was started and false when nothing was left to ask.
     */
    public static boolean requestUserPermission(final Activity activity) {
        final List<String> userAccepted = new ArrayList<>();
        final List<String> toRequest = new ArrayList<>(Arrays.asList(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
        ));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            toRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        if (isCydalorFlavor()) {
            toRequest.add(Manifest.permission.REBOOT);
            toRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            toRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        for (final String permission : toRequest) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                userAccepted.add(permission);
            } else if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                userAccepted.add(permission);
            }
        }

        // remove the permissions already granted or previously
        // denied by the user, so they are not asked for again
        if (userAccepted.size() > 0) {
            toRequest.removeAll(userAccepted);
        }

        if (toRequest.size() > 0) {
            final String[] permissionsArray = new String[toRequest.size()];
            toRequest.toArray(permissionsArray);
            // The answer reaches the Activity's onRequestPermissionsResult later. The cache here
            // is not updated, so loadPermissions must run again afterwards.
            ActivityCompat.requestPermissions(activity, permissionsArray, 1);
            return true;
        }

        return false;
    }

    /**
     * Fixed to "isp", so isCydalorFlavor is always false and blockedCall always applies the isp
     * allow-list.
     */
    public static String getFlavor() { return "isp"; }

    public static String getVersion() {
        return "abrop013";
    }
}
