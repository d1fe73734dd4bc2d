// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.display.DisplayUtils (not served).
package com.soltefen.mobile.display;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The display's metrics, or null without a context. */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context == null ? null : context.getResources().getDisplayMetrics();
    }
}
