/*
 * Turns one usage Bucket into display values: remaining, original and counter texts, percent
 * consumed with a matching color and progress drawable, and validity dates. Several getters read
 * only the first balance or counter entry and fall back to zero or empty values when reading or
 * converting throws. Eligibility checks combine the bucket's type and id with modules from the
 * shared ConfigManager config, looked up by the companion object's names. The only state is the
 * wrapped bucket and three fixed date patterns.
 */
package g.t.h.q0.usage.bucket

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.permission2.DateUtils
import app.ui.helpers.CrashReporter
import app.balancehistory.ConfigManager
import app.util.AppUtils2 as AppUtils
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.model.appSetup.Module
import com.google.common.base.Strings
import com.valrobex.data.entity.usageManagement.Bucket
import java.math.BigDecimal
import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class BucketViewModel(val bucket: Bucket) {
    private val dateTimePattern = "yyyy-MM-dd'T'HH:mm"
    private val datePattern = "yyyy-MM-dd"
    private val displayDatePattern = "dd/MM/yyyy"

    fun hasNotificationMessage(): Boolean {
        // True only when the notification flag is set and the message is neither null nor empty.
        return bucket.notification && !Strings.isNullOrEmpty(bucket.message)
    }

    fun getMessage(): String? {
        return bucket.message
    }

    fun findOfferIndexes(gamificationModuleEligible: Module): List<Int> {
        val offerIds = mutableListOf<Int>()
        // Collects positions, not keys, of every property whose key contains offer-ids; an empty
        // property list gives an empty result.
        for (i in 0..(gamificationModuleEligible.properties.count() - 1)) {
            if (gamificationModuleEligible.properties[i].key.contains("offer-ids")) {
                offerIds.add(i)
            }
        }

        return offerIds
    }

    fun findOfferId(gamificationModuleEligible: Module, position: Int): String? {
        return try {
            // Splits the key on hyphens and keeps the last piece equal to the bucket id, so the
            // result is the id itself or null; key offer-ids-42 with id 42 gives 42. Any
            // exception, such as a bad position, also gives null.
            gamificationModuleEligible.properties[position].key.split("-").lastOrNull { it == this.bucket.id }
        } catch (e: Exception) {
            null
        }
    }

    fun getMessageText(module: Module): String? {
        val offerIndexesFound = findOfferIndexes(module)

        if (!offerIndexesFound.isNullOrEmpty()) {
            for (index in offerIndexesFound) {
                // Returns the first matching id in property order; the default offer message is
                // used only when none matches.
                findOfferId(module, index)?.let {
                    return it
                }
            }
        }

        return module.propertiesMap[MESSAGE_OFFER_DEFAULT]
    }

    fun getModuleMessage(module: Module, keyMessage: String): String? {
        return module.propertiesMap[keyMessage]
    }

    fun getRemainingText(): String {

        try {
            val unit = bucket.bucketBalance[0].remainingUnit
            // Worked through: original 10 and remaining 4 give used 6 and available 4, so the text
            // shows the remaining value with its unit, or 0 when that is zero or negative.
            val remainingValue = BigDecimal(bucket.bucketBalance[0].remainingValue.toString())
            val usedValue = BigDecimal(bucket.bucketBalance[0].originalValue).subtract(remainingValue)
            val available = BigDecimal(bucket.bucketBalance[0].originalValue).subtract(usedValue)
            val full = (available.toDouble()) <= 0
            return if (full) "0 $unit" else "$available $unit"
        } catch (e: Exception) {
            e.printStackTrace()
            return "0 ${bucket.bucketBalance[0].remainingUnit}"
        }
    }

    fun getProgressColor(context: Context): Int {

        var bucketColor: Int = ContextCompat.getColor(context, R.color.coolGrey)
        try {

            // Checked from the top: exactly 100 is red, anything else at 80 or above (including
            // over 100) orange, 0 up to below 80 cerulean; a negative value keeps cool grey.
            if (getPercentConsumed() == 100.0) {
                bucketColor = ContextCompat.getColor(context, R.color.colorRed)

            } else if (getPercentConsumed() >= 80.0) {
                bucketColor = ContextCompat.getColor(context, R.color.colorOrange)

            } else if (getPercentConsumed() >= 0.0) {
                bucketColor = ContextCompat.getColor(context, R.color.colorCerulean)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bucketColor
    }

    fun getPercentConsumed(): Double {
        // Uses only the first counter; with no counters the percent is 0.0.
        return bucket.bucketCounter.firstOrNull()?.let { it.percentConsumed } ?: 0.0
    }

    fun getPercentText(): String {
        // Trims a trailing .0 or .00 from the Double text, so 45.0 shows as 45% while 45.5 stays
        // 45.5%.
        return "${getPercentConsumed().toString().removeSuffix(".00").removeSuffix(".0")}%"
    }

    fun getGamificationPosition(context: Context): Int {

        var position = 0
        var contador = 0

        // Ends with the index of the last property whose key equals the bucket id, so 0 is
        // returned both when nothing matches and when only the first does.
        for (offerId in getGamificationModule(context).properties) {

            if (offerId.key == bucket.id) {

                position = contador
            }

            contador++
        }
        return position
    }

    fun getProgressDrawable(context: Context): Drawable? {

        return try {

            // Ranges: 1 to 79 blue, 80 to 99 orange, 100 or more red; anything else, including 0
            // and negatives, gets the disabled drawable.
            if (1.0 <= getPercentConsumed() && getPercentConsumed() <= 79.0) {
                AppUtils.getDrawable(context, R.drawable.blue_progress_bar_horizontal)

            } else if (80.0 <= getPercentConsumed() && getPercentConsumed() <= 99.0) {
                AppUtils.getDrawable(context, R.drawable.orange_progress_bar_horizontal)

            } else if (getPercentConsumed() >= 100.0) {
                AppUtils.getDrawable(context, R.drawable.red_progress_bar_horizontal)

            } else {
                AppUtils.getDrawable(context, R.drawable.progress_bar_disable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.getDrawable(context, R.drawable.progress_bar_disable)
        }
    }

    fun getCounterValue(): Long {
        return try {
            bucket.bucketCounter[0].value.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun getOriginalText(): String {
        // The value is printed as a Double, so a whole 500 reads as 500.0 followed by the unit.
        return try {
            "${bucket.bucketBalance[0].originalValue.toDouble()} ${bucket.bucketBalance[0].originalUnit}"
        } catch (e: Exception) {
            e.printStackTrace()
            "0 ${bucket.bucketBalance[0].originalUnit}"
        }
    }

    fun isExpiringSoon(): Boolean {
        return if (bucket.bucketBalance.isNotEmpty()) {
            // With no balances the bucket is never treated as expiring.
            DateUtils.isPastDateTime(bucket.bucketBalance[0].validFor.endDateTime)
        } else {
            false
        }
    }

    fun getDaysUntilEnd(): Int {
        val expiringFull = DateTimeFormat.forPattern(dateTimePattern).parseDateTime(bucket.bucketBalance[0].validFor.endDateTime)
        // Reprinting only the date drops the time, so the end is taken at midnight; at 10:00 now
        // with the end three days later, 2 days 14 hours count as 2.
        val expiringFullDate = DateTimeFormat.forPattern(datePattern).print(expiringFull)

        val dt = LocalDateTime.now()
        val end = LocalDateTime.parse(expiringFullDate)

        val difDays = Days.daysBetween(dt, end).getDays()

        return difDays
    }

    fun getValidityDateText(): String? {
        // Unlike getValidUntilText, this has no fallback: a missing balance or a timestamp that
        // does not match the pattern throws to the caller.
        val endDate = DateTimeFormat.forPattern(dateTimePattern).parseDateTime(this.bucket.bucketBalance[0].validFor.endDateTime)
        return DateTimeFormat.forPattern(displayDatePattern).print(endDate)
    }

    fun getValidUntilText(): String? {
        try {
            val date = AppUtils.formatDate(bucket.bucketBalance[0].validFor.endDateTime)
            return date

        } catch (e: Exception) {
            // Formatting failures are reported and produce an empty string rather than null.
            CrashReporter.recordException(e)
            return ""
        }
    }

    fun getCounterText(): String {
        return try {
            "${bucket.bucketCounter[0].value} ${bucket.bucketCounter[0].unit}"
        } catch (e: Exception) {
            e.printStackTrace()
            "0 ${bucket.bucketBalance[0].originalUnit}"
        }
    }

    fun getOriginalValueLong(): Long {
        return try {
            bucket.bucketBalance[0].originalValue.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun isGamificationEligible(context: Context, id: String): Boolean {
        val module = getGamificationModule(context)

        for (property in module.properties) {
            // Matches whole keys exactly, unlike findOfferIndexes, which looks for a substring.
            if (property.key == id) {
                return true
            }
        }

        return false
    }

    fun getGamificationModule(context: Context): Module {
        return ConfigManager.getInstance(context).config.getModuleByName(MODULE_GAMIFICATION_ELIGIBLE)
    }

    fun isRecurringBid(context: Context): Boolean {
        val moduleEligible = ConfigManager.getInstance(context).config.getModuleByName(MODULE_RECURRENT_RECHARGES)
        // Type names are compared upper-cased with spaces removed, so Extra or ex tra both count.
        val isExtra = bucket.type.name.toUpperCase().replace(" ", "") == "EXTRA"
        // All must hold: the module exists and is active, the bucket is EXTRA, and its id is in
        // the module's gamificationList or is a key of the gamification-eligible module.
        return moduleEligible != null && moduleEligible.isActive && isExtra && (moduleEligible.gamificationList.contains(bucket.id) || isGamificationEligible(context, bucket.id))
    }

    fun isGamificationProgressBar(context: Context): Boolean {
        val moduleEligible = ConfigManager.getInstance(context).config.getModuleByName(MODULE_GAMIFICATION_PROGRESS_BAR)
        val isExtra = bucket.type.name.toUpperCase().replace(" ", "") == "EXTRA"
        // Same rule as isRecurringBid, checked against the progress-bar module.
        return moduleEligible != null && moduleEligible.isActive && isExtra && (moduleEligible.gamificationList.contains(bucket.id) || isGamificationEligible(context, bucket.id))
    }

    fun getRecurringBidsModule(context: Context): Module {
        return ConfigManager.getInstance(context).config.getModuleByName(MODULE_RECURRENT_RECHARGES)
    }

    fun isCore(): Boolean {
        return bucket.type.name.toUpperCase().replace(" ", "") == "CORE"
    }

    fun isExtraBundle(): Boolean {
        return bucket.id == "extra-bundle"
    }

    companion object {
        private const val MESSAGE_OFFER_DEFAULT = "message-offer-default"
        private const val MODULE_GAMIFICATION_ELIGIBLE = "gamification-eligible-packages"
        private const val MODULE_RECURRENT_RECHARGES = "text-recurring-bids"
        private const val MODULE_GAMIFICATION_PROGRESS_BAR = "gamification-progress-bar"
    }
}
