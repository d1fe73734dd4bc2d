/*
 * Keeps two boolean permission flags in the private GENERAL_PREFERENCES file, reached through the
 * application context and keyed by GeneralPreferencesEnum. The getters return false when a flag
 * was never set.
 */
package com.lanlevio.module.data.source.local.preferences

import android.content.Context
import android.content.SharedPreferences

class GeneralPreferences(val context: Context) {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "GENERAL_PREFERENCES"
    }

    /**
     * The return type is nullable, so callers use safe calls and treat a null file as false or as
     * a skipped write.
     */
    private fun getSharedPreferences(): SharedPreferences? {
        return context.applicationContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun gethasAutoStartPermission(): Boolean {
        val sharePreferences = getSharedPreferences()
        return sharePreferences?.getBoolean(GeneralPreferencesEnum.AUTOSTART_PERMISSION.key, false)
                ?: false
    }

    fun gethasXiaomiPermission(): Boolean {
        val sharePreferences = getSharedPreferences()
        return sharePreferences?.getBoolean(GeneralPreferencesEnum.DMA_HAS_XIAOMI_PERMISSION.key, false)
                ?: false
    }

    /**
     * apply() updates the in-memory value at once and writes to disk asynchronously, so an
     * immediate read already sees the new flag.
     */
    fun sethasAutoStartPermission(hasPermission: Boolean) {
        getSharedPreferences()
                ?.edit()
                ?.putBoolean(GeneralPreferencesEnum.AUTOSTART_PERMISSION.key, hasPermission)
                ?.apply()
    }

    fun sethasXiaomiPermission(hasPermission: Boolean) {
        getSharedPreferences()
                ?.edit()
                ?.putBoolean(GeneralPreferencesEnum.DMA_HAS_XIAOMI_PERMISSION.key, hasPermission)
                ?.apply()
    }

}
