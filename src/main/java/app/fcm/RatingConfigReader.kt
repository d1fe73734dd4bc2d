/*
 * Reads the "rating" config module to decide whether rating prompts run, keyed by RatingAction
 * values. Every method returns false or 0 when the config is missing or the module is not active.
 * Numeric lookups parse the property and fall back to 0 when it is absent or non-numeric.
 */
package app.fcm

import android.content.Context
import app.config.ConfigManager

class RatingConfigReader {

    fun isRatingEnabled(context: Context, showPointsEnum: RatingAction): Boolean {
        val module = ConfigManager.getInstance(context).getConfig()?.getModuleByName("rating")
        return if (module?.isActive != true) {
            false
        } else {
            val show = module.propertiesMap[showPointsEnum.value]
            // Case-insensitive match: "TRUE" enables, while "yes", an empty value or a missing key
            // disables.
            !show.isNullOrEmpty() && show.equals("true", true)
        }
    }

    fun getCounter(context: Context): Int {
        val module = ConfigManager.getInstance(context).getConfig()?.getModuleByName("rating")
        return if (module?.isActive != true) {
            0
        } else {
            val count = module.propertiesMap[RatingAction.COUNTER.value]
            try {
                count?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                0
            }
        }
    }

    /**
     * Same parsing as getCounter but for any action key; for example "5" gives 5 and "abc" gives
     * 0.
     */
    fun getCount(context: Context, showPointsEnum: RatingAction): Int {
        val module = ConfigManager.getInstance(context).getConfig()?.getModuleByName("rating")
        return if (module?.isActive != true) {
            0
        } else {
            val show = module.propertiesMap[showPointsEnum.value]
            try {
                show?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                0
            }
        }
    }

}
