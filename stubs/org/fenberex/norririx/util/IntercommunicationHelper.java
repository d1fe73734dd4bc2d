// Stand-in for NorriRix's IntercommunicationHelper (another maker's SDK; not in the tree): whether NorriRix tells other
// apps about call events, and the quiet period after such an event.
package org.fenberex.norririx.util;

import android.content.Context;
import android.os.Bundle;

import org.fenberex.norririx.util.preferences.PreferencesHolder;

public final class IntercommunicationHelper {
    /** After an event, interception pauses this long. */
    static final long IGNORE_PERIOD_MS = 60_000L;

    private IntercommunicationHelper() {
    }

    public static boolean isEnabled(Context context, PreferencesHolder preferences) {
        return preferences.getBoolean("DMA_INTERCOMMUNICATION_ENABLED", false);
    }

    /** PhoneUpdateReceiver's ACTION_INTERCOMMUNICATION: another app tells of a call event; while enabled, its time
     * starts the quiet period. */
    public static void processIntent(Context context, android.content.Intent intent) {
        PreferencesHolder preferences = new PreferencesHolder(context);
        if (isEnabled(context, preferences)) {
            preferences.putLong("lastIntercommunicationAt", System.currentTimeMillis());
        }
    }

    public static Bundle getWorkExtras(String phoneNumber) {
        Bundle extras = new Bundle();
        extras.putString("phoneNumber", phoneNumber);
        return extras;
    }

    public static boolean isInIgnoreInterceptionPeriodAfterCcEvent(Context context) {
        long last = new PreferencesHolder(context).getLong("lastIntercommunicationAt", 0L);
        return System.currentTimeMillis() - last < IGNORE_PERIOD_MS;
    }

    /** Pushes pause for the same period after a Continue Call event. */
    public static boolean isInIgnorePushPeriodAfterCcEvent(Context context) {
        return isInIgnoreInterceptionPeriodAfterCcEvent(context);
    }

    /** Pushes pause after an intercepted call: the time the call receiver records for it. */
    public static boolean isInIgnorePushPeriodAfterInterceptEvent(Context context) {
        long last = new PreferencesHolder(context).getLong("DMA_SAME_CALL_FIRST_CALL_TIME", 0L);
        return System.currentTimeMillis() - last < IGNORE_PERIOD_MS;
    }
}
