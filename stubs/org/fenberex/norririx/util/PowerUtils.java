// Stand-in for NorriRix's PowerUtils (another maker's SDK; not in the tree): wakes the screen for a notification with
// a wake lock that is let go after a few seconds, or hands a screen its own wake lock.
package org.fenberex.norririx.util;

import android.content.Context;
import android.os.PowerManager;

public final class PowerUtils {
    private static final PowerUtils INSTANCE = new PowerUtils();
    private static final long HOLD_MS = 10_000L;

    public static PowerUtils getInstance() {
        return INSTANCE;
    }

    /** A wake lock for a screen that takes and lets go of it itself (acquire in onStart, release in onStop). */
    public PowerManager.WakeLock acquireWakeLock(Context context, int levelAndFlags, String tag) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.newWakeLock(levelAndFlags, "NorriRix:" + tag);
    }

    public void acquireWakeLock(Context context, int levelAndFlags, String tag, long since, boolean keepLonger) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            pm.newWakeLock(levelAndFlags, "NorriRix:" + tag).acquire(keepLonger ? 3 * HOLD_MS : HOLD_MS);
        }
    }
}
