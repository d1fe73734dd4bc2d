/*
 * Typed accessors over the wrapped SharedPreferences for two values: a last-update timestamp that
 * defaults to 0 and a shortcut-created flag that defaults to false. Every read and write goes
 * through the inherited getLong, getBoolean, putLong and putBoolean helpers.
 */
package org.fenberex.norririx.util.preferences;

import android.content.SharedPreferences;

public final class LucyPreferences extends PreferencesHolder {

    public LucyPreferences(SharedPreferences preferences) {
        super(preferences);
    }

    private static final String LAST_TIME_UPDATE    = "lastTimeUpdate";
    private static final String SHORTCUT_CREATED    = "SHORTCUT_CREATED";


    public long getLastTimeUpdate() {
        return getLong(LAST_TIME_UPDATE, 0);
    }

    public boolean getShortcutCreated() {
        return getBoolean(SHORTCUT_CREATED, false);
    }

    public void setLastTimeUpdate(long lastTimeUpdate) {
        putLong(LAST_TIME_UPDATE, lastTimeUpdate);
    }

    public void setShortcutCreated(boolean shortcutCreated) {
        putBoolean(SHORTCUT_CREATED, shortcutCreated);
    }
}
