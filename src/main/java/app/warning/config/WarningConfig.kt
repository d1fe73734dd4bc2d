/*
 * Process-wide warning-card settings. There are three enable flags, which reset clears and save
 * partly persists. loadSortOrder reads the "sort-warning-live-card" remote module, mapping each
 * numeric property value to its card key, and falls back to fillDefaults when the module is
 * absent. It returns the map ordered from highest rank to lowest.
 */
package app.warning.config

import android.content.Context
import data.prefs.UserPreferences
import app.balancehistory.ConfigManager
import java.util.SortedMap

object WarningConfig {

    var massiveEnabled = false
    var reactivationEnabled = false
    var lorneVoEnabled = false

    fun loadSortOrder(context: Context): SortedMap<Int, String> {
        val config = ConfigManager.getInstance(context).config2
            .getModuleByName("sort-warning-live-card")

        val sort = sortedMapOf<Int, String>()

        if (config != null) {
            config.properties.forEach {
                // Each value must parse as an Int, or NumberFormatException is thrown. If two keys
                // share a rank, the later one overwrites the earlier.
                sort[it.value.toInt()] = it.key
            }
        } else {
            fillDefaults(sort)
        }

        // Copies into a descending map. The defaults come out as 3 technical-visit, 2
        // reactivation, 1 massive.
        return sort.toSortedMap(ReverseIntegerComparator())
    }

    fun fillDefaults(sortedMap: SortedMap<Int, String>): SortedMap<Int, String> {
        sortedMap[1] = "massive"
        sortedMap[2] = "reactivation"
        sortedMap[3] = "technical-visit"

        return sortedMap
    }

    /** HomeFragment's name for setting [reactivationEnabled] (the line can be unblocked). */
    fun setUnblockEligible(eligible: Boolean) {
        reactivationEnabled = eligible
    }

    fun reset() {
        massiveEnabled = false
        reactivationEnabled = false
        lorneVoEnabled = false
    }

    /**
     * Only massiveEnabled and reactivationEnabled are stored; lorneVoEnabled is not.
     */
    fun save(context: Context) {
        UserPreferences.saveMassive(context, massiveEnabled)
        UserPreferences.saveBlock(context, reactivationEnabled)
    }

    class ReverseIntegerComparator : Comparator<Int> {
        /**
         * Swapping the arguments reverses natural Int order, so larger ranks sort first.
         */
        override fun compare(o1: Int, o2: Int) = compareValues(o2, o1)
    }
}
