/*
 * Reads and clears the saved protocol search state, which is held in a private SharedPreferences
 * file.
 */
package protocol.preferences

import android.content.Context
import android.content.SharedPreferences

class ProtocolPreferences(private val context: Context?) {

    private val preferencesName = "SEARCH_PROTOCOL_PREFERENCES"
    val selectedDatesKey = "SELECTED_DATES"
    val newSearchKey = "NEW_SEARCH"

    /**
     * False when no search flag has been stored.
     */
    val isNewSearch: Boolean
        get() = getPreferences().getBoolean(newSearchKey, false)

    private fun getPreferences(): SharedPreferences {
        // Throws NullPointerException when the class was built with a null context, so isNewSearch
        // and clearSearch both fail in that case.
        return context?.applicationContext!!
                .getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    fun clearSearch() {
        getPreferences().edit().run {
            remove(selectedDatesKey)
            remove(newSearchKey)
            apply()
        }
    }
}
