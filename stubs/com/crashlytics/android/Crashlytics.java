// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics, not served by Maven Central): records to the
// log (android.util.Log, tag "Crashlytics").
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
