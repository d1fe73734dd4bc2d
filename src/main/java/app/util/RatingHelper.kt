/*
 * Reads the "rating" module from ConfigManager's config2 and answers from its property map, using
 * ShowPointsEnum values as keys. Each method returns its default, false or 0, when the module is
 * missing or inactive.
 */
package app.util

import android.content.Context
import app.balancehistory.ConfigManager
import com.accenture.valrobex.model.appSetup.Module

class RatingHelper {

    fun isRatingEnabled(context: Context, showPointsEnum: ShowPointsEnum): Boolean {
        var flag = false
        val config: Module? = ConfigManager.getInstance(context).config2.getModuleByName("rating")
        if (config != null) {
            if (config.isActive) {
                val stringFlag: String? = config.getPropertiesMap()[showPointsEnum.value]
                // Only a non-empty value equal to "true", ignoring case, enables rating, so "TRUE"
                // counts and "yes" does not.
                if (stringFlag != null && stringFlag.isNotEmpty()) flag = stringFlag.equals("true", true)
            }
        }
        return flag
    }

    fun getRatingCounter(context: Context): Int {
        var counter = 0
        val stringCounter: String?
        val config: Module? = ConfigManager.getInstance(context).config2.getModuleByName("rating")
        if (config != null) {
            if (config.isActive) {
                // Uses the fixed COUNTER key instead of a key chosen by the caller.
                stringCounter = config.getPropertiesMap()[ShowPointsEnum.COUNTER.value]
                // Text that is not numeric, such as "5x", falls back to 0, the same result as a
                // missing or inactive module.
                counter = try {
                    stringCounter!!.toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            }
        }
        return counter
    }

    fun getRatingPoints(context: Context, showPointsEnum: ShowPointsEnum): Int {
        var points = 0
        val stringPoints: String
        val config: Module? = ConfigManager.getInstance(context).config2.getModuleByName("rating")

        if (config != null) {
            if (config.isActive) {
                stringPoints = config.getPropertiesMap()[showPointsEnum.value]!!
                // A value of "10" gives 10, and any text that does not parse gives 0.
                points = try {
                    stringPoints.toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            }
        }
        return points
    }
}
