package org.fenberex.norririx.util;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/** NorriRix's small platform helpers. */
public final class Utils {
    private Utils() {
    }

    /** The flags of NorriRix's pending intents: immutable where the platform has the flag (API 23). */
    public static int getPendingIntentFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    /** A field of the host app's BuildConfig, by name; null when there is none. */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            return buildConfig.getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
