// Stand-in for NorriRix's ProfileLauncher (another maker's SDK; not in the tree): notes when the user skipped the
// profile page for a login.
package org.fenberex.norririx.util;

import android.content.Context;

import org.fenberex.norririx.util.preferences.PreferencesHolder;

public final class ProfileLauncher {
    private ProfileLauncher() {
    }

    public static void saveSkipEventTime(Context context, String login) {
        new PreferencesHolder(context).putLong("skipEventTime_" + login, System.currentTimeMillis());
    }
}
