// Stand-in for NorriRix's UserDataManager (another maker's SDK; not in the tree): keeps the user's data that profile
// pages change, in the "UserDataManager" preferences, and notes when it must be sent again.
package org.fenberex.norririx.userdata;

import android.content.Context;

import org.fenberex.norririx.app.Subsystem;

public class UserDataManager extends Subsystem {
    public UserDataManager(Context app) {
        super(app, "UserDataManager");
    }

    /** The page changed the user's preferences: they are to be sent (now when force). */
    public void onPrefsChanged(boolean force) {
        application.getSharedPreferences("UserDataManager", Context.MODE_PRIVATE).edit()
                .putLong("prefsChangedAt", System.currentTimeMillis()).apply();
        if (force) {
            updateUserData(true);
        }
    }

    /** Records an update of the user's data (forced or due). */
    public void updateUserData(boolean force) {
        application.getSharedPreferences("UserDataManager", Context.MODE_PRIVATE).edit()
                .putLong("updatedAt", System.currentTimeMillis()).putBoolean("lastUpdateForced", force).apply();
    }

    /** Reloads the user's data now (after boot or a permission answer): a forced update. */
    public void reload() {
        updateUserData(true);
    }

    /** Asks for the user's data to be sent (now when force). */
    public void requestUpdate(boolean force) {
        updateUserData(force);
    }
}
