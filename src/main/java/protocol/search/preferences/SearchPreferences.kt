/*
 * Reads and clears the protocol-search state kept in a private SharedPreferences file opened
 * through the application context.
 */
package protocol.search.preferences

import android.content.Context
import android.content.SharedPreferences

class SearchPreferences(private val context: Context?) {

    private val preferencesName = "SEARCH_PROTOCOL_PREFERENCES"
    private val selectedDatesKey = "SELECTED_DATES"
    private val newSearchKey = "NEW_SEARCH"

    private fun getPreferences(): SharedPreferences {
        // Throws if the context is null, because the non-null assertion follows the safe call.
        return context?.applicationContext!!.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    fun clearSearchState() {
        val editor = getPreferences().edit()
        editor.remove(selectedDatesKey)
        editor.remove(newSearchKey)
        editor.apply()
    }

    fun isNewSearch(): Boolean {
        // Returns false when the flag was never stored or has been cleared.
        return getPreferences().getBoolean(newSearchKey, false)
    }
}
