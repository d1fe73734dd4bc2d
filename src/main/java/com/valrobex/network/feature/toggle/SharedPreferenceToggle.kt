/*
 * Stores server toggle flags in the default shared preferences and reads them back by enum entry.
 */
package com.valrobex.network.feature.toggle

import android.content.Context
import android.preference.PreferenceManager

object SharedPreferenceToggle  {

    @JvmStatic
    fun getOption(context: Context, mvpEnum: ToggleEnum): Boolean {
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreference.getBoolean(mvpEnum.preferenceKey, false)
    }

    /**
     * Returns the value of the first item whose key equals the given key, or false when none
     * matches.
     */
    private fun isOptionPresent(options: List<OptionToggleItem>, key: String): Boolean {
        options
            .filter { it.key == key }
            .forEach { return it.value }
        return false
    }

    @JvmStatic
    fun saveOptions(context: Context, options: List<OptionToggleItem>) {
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context).edit()

        // Every enum entry is written, so a toggle missing from the list is reset to false rather
        // than kept.
        ToggleEnum.values()
            .forEach { toggleEnum ->
                val isOptionPresent = isOptionPresent(options, toggleEnum.description)
                sharedPreference.putBoolean(toggleEnum.preferenceKey, isOptionPresent)
            }
        sharedPreference.apply()
    }

    /**
     * True if either the stored preference or the in-memory ToggleManager flag is set.
     */
    fun isFlutterProfileActivated(context: Context) = getOption(context, ToggleEnum.PROFILE_FLUTTER) || ToggleManager.profileFlutter

}
