/*
 * Renders a home-screen list of bonus usage buckets, each row with a consumption bar, a "used de
 * total" text and a renewal line. The adapter picks a layout and holder class per item from its
 * shareable flag. Shareable rows draw one colored bar segment per bonus that holds the same
 * product, summing the consumed amount across them, and may show a manage button that fires the
 * supplied callback. Plain rows draw one segment from the bucket's own counter. Both holders show
 * values below 1 multiplied by 1024 as whole numbers with the second unit string, and other values
 * floored to one decimal.
 */
package app.home

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.customer.UsageConsumptionAggregator
import com.lanlevio.module.data.model.customer.UsageConsumptionBucket
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.uicomponent.customprogress.ConsumptionSeekBar

import app.R

import usage.callback.ActionCallback as Callback2

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * allBonuses is handed to every shareable row, both to build its multi-segment bar and to decide
 * whether the manage button is offered; usageLimitListener is the action those buttons trigger.
 */
class BonusListAdapter(
    private val allBonuses: List<UsageConsumptionObject>,
    private val usageLimitListener: Callback2
) : BaseRecyclerAdapter<UsageConsumptionBucket>() {

    companion object {
        private const val BONUS_TYPE_SHAREABLE = 1
        private const val BONUS_TYPE_COMMUN = 2
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    /**
     * The returned type is passed back to onCreateViewHolder, so each value here must match a
     * branch there.
     */
    override fun getItemViewType(position: Int): Int {
        return if (recyclerList[position].isShareableBonus) {
            BONUS_TYPE_SHAREABLE
        } else {
            BONUS_TYPE_COMMUN
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Dispatch is by holder class, so a holder built for one view type only ever receives the
        // matching bind call.
        when(holder) {
            is ShareableBonusViewHolder -> holder.bindBucket(recyclerList[position], allBonuses, usageLimitListener)
            is BonusViewHolder -> holder.bindBucket(recyclerList[position])
        }
    }

    /**
     * Any type other than BONUS_TYPE_SHAREABLE falls through to the plain layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        if (viewType == BONUS_TYPE_SHAREABLE) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_bonus_shareable, parent, false)
            return ShareableBonusViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_bonus, parent, false)
            return BonusViewHolder(view)
        }
    }

    class ShareableBonusViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val consumptionBar: ConsumptionSeekBar = rootView.findViewById(R.id.item_home_bonus_bar)
        private val titleView: TextView = rootView.findViewById(R.id.item_home_bonus_title)
        private val consumptionView: TextView = rootView.findViewById(R.id.item_home_bonus_consumption)
        private val renewView: TextView = rootView.findViewById(R.id.item_home_bonus_renew)

        // GB to MB
        private val unitFactor = 1024
        /**
         * Written by renderBars and read right after it in bindBucket, so renderBars must run
         * first on every bind or the previous row's sum would be shown.
         */
        private var consumedTotal = 0.0f

        private val manageButton = rootView.findViewById<AppCompatTextView>(R.id.manage_bonus_button)

        /**
         * The consumed figure comes from all bonuses sharing this bucket's product id, not from
         * this bucket's own counter, while the total comes from this bucket's balance.
         */
        fun bindBucket(
            bucket: UsageConsumptionBucket,
            listWithAllBonus: List<UsageConsumptionObject>,
            synoRixLimitClickListener: Callback2
        ) {
            var total = bucket.bucketBalance().originalValue
            val renewDate = bucket.bucketBalance().renewDate

            renderBars(total, listWithAllBonus, bucket.product.productid)

            var valueToShow = consumedTotal
            var isMb = false
            // Units are chosen separately for consumed and total, so they can differ: consumed 0.5
            // and total 2.0 become "512" with the mb string, then " de ", then "2,0" with the gb
            // string.
            if (valueToShow < 1) {
                isMb = true
                valueToShow = convertToMb(valueToShow.toFloat())
            }

            var isTotalMb = false
            if (total < 1) {
                isTotalMb = true
                total = convertToMb(total.toFloat())
            }

            val gbString = rootView.resources.getString(if (isTotalMb) R.string.mb else R.string.gb)
            val mbString = rootView.resources.getString(if (isMb) R.string.mb else R.string.gb)


            // Values at or above 1 are floored, never rounded, to one decimal with a comma
            // separator: 2.37 goes through BigDecimal("2.37") to "2.3" and is shown as "2,3".
            // Values converted from below 1 are truncated by toInt, so 0.4999 becomes 511.
            val formatedValueSmbNumber: String = if(isMb) {
                valueToShow.toInt().toString()
            } else {
                val bigDecimal = BigDecimal(valueToShow.toString())
                bigDecimal.setScale(1, RoundingMode.FLOOR).toString().replace(".", ",")
            }

            val formatedTotalSmbNumber: String = if(isTotalMb) {
                total.toInt().toString()
            } else {
                val bigDecimal = BigDecimal(total.toString())
                bigDecimal.setScale(1, RoundingMode.FLOOR).toString().replace(".", ",")
            }

            // Only the total number and its unit get the white bold spans; the consumed part keeps
            // the TextView's default style.
            val consumptionTextSpannable = SpannableString(formatedTotalSmbNumber)
            consumptionTextSpannable.setSpan( ForegroundColorSpan(ContextCompat.getColor(rootView.context, R.color.colorWhite)), 0, consumptionTextSpannable.length, 0)
            consumptionTextSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, consumptionTextSpannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val consumptionUnityTextSpannable = SpannableString(gbString)
            consumptionUnityTextSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(rootView.context, R.color.colorWhite)), 0, consumptionUnityTextSpannable.length, 0)
            consumptionUnityTextSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, consumptionUnityTextSpannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val finalConsumptionTextView =
                SpannableStringBuilder().
                    append(formatedValueSmbNumber).
                    append(mbString).
                    append(" de ").
                    append(consumptionTextSpannable).
                    append(consumptionUnityTextSpannable)

            titleView.text = bucket.bucketBalance().offerName
            consumptionView.text = finalConsumptionTextView
            // A missing renew date shows the bonus_not_expired string instead of a formatted date.
            renewView.text = if (renewDate != null) rootView.resources.getString(R.string.renew_date_smb, DateUtil.formatNormalDate(renewDate)) else rootView.resources.getString(R.string.bonus_not_expired)
            // Runs last so the button reflects the same bonus list used for the bar.
            bindManageButton(listWithAllBonus, synoRixLimitClickListener)
        }

        private fun convertToMb(value: Float): Float {
            return value * unitFactor
        }

        /**
         * Returns the first bucket of this bonus matching productId, or null when productId is
         * null, when the lookup yields null or an empty result, or when it throws.
         */
        private fun findBucketById(consumption: UsageConsumptionObject, productId: String?): UsageConsumptionBucket? {

            return try {
                consumption.getBucketById(productId!!)!!.first()
            } catch (e: Exception) {
                null
            }

        }

        // Each bonus holding this product adds its own colored segment to the bar
        private fun renderBars(total: Float, listWithAllBonus: List<UsageConsumptionObject>, productId: String?) {
            // Clearing the bar and resetting the shared sum before the loop keeps segments and
            // totals from a recycled row out of this one.
            consumptionBar.clearList()

            consumedTotal = 0.0f

            // The index into listWithAllBonus also picks the segment color, so a bonus keeps the
            // same color position across rows.
            listWithAllBonus.forEachIndexed { index, _ ->
                val bucket = findBucketById(listWithAllBonus[index], productId)
                if(bucket != null) {
                    // Each segment's width is that bonus's counter value as a fraction of this
                    // bucket's original value, e.g. 0.5 of 2.0 adds a 0.25 segment.
                    consumptionBar.addChild((bucket.bucketCounter().value/total), ConsumptionSeekBar.colorList[index])
                    consumedTotal += bucket.bucketCounter().value
                }
            }
            // render is called once after all segments are added.
            consumptionBar.render()
        }

        private fun bindManageButton(listWithAllBonus: List<UsageConsumptionObject>, synoRixLimitClickListener: Callback2) {
            // The button gets a click handler only when the aggregator reports dependents in the
            // full bonus list; otherwise it is hidden.
            if (UsageConsumptionAggregator.verifyIfHasDependents(listWithAllBonus)) {
                manageButton.setOnClickListener { onManageClick(synoRixLimitClickListener) }
            } else {
                manageButton.visibility = View.GONE
            }
        }

        /**
         * Carries no data; the listener's onAction is expected to know which screen or limit to
         * open.
         */
        private fun onManageClick(listener: Callback2) {
            return listener.onAction()
        }


    }

    /**
     * Same text and unit logic as the shareable holder, but the bar has a single segment taken
     * from this bucket alone.
     */
    class BonusViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val consumptionBar: ConsumptionSeekBar = rootView.findViewById(R.id.item_home_bonus_bar)
        private val titleView: TextView = rootView.findViewById(R.id.item_home_bonus_title)
        private val consumptionView: TextView = rootView.findViewById(R.id.item_home_bonus_consumption)
        private val renewView: TextView = rootView.findViewById(R.id.item_home_bonus_renew)

        // GB to MB
        private val unitFactor = 1024

        fun bindBucket(bucket: UsageConsumptionBucket) {
            consumptionBar.clearList()

            // Unlike the shareable holder, consumption is this bucket's own counter value.
            var valueToShow = bucket.bucketCounter().value
            var total = bucket.bucketBalance().originalValue
            val renewDate = bucket.bucketBalance().renewDate

            // The fraction is computed before any unit conversion, so it stays in the original
            // unit: counter 0.5 against an original value of 2.0 gives a 0.25 segment in the fixed
            // blue color.
            consumptionBar.addChild((valueToShow/total), R.color.colorBlueProgressTab)
            consumptionBar.render()

            // Conversion happens only after the bar is drawn, so the bar and the text never mix
            // units.
            var isMb = false
            if (valueToShow < 1) {
                isMb = true
                valueToShow = convertToMb(valueToShow)
            }

            var isTotalMb = false
            if (total < 1) {
                isTotalMb = true
                total = convertToMb(total)
            }

            val gbString = rootView.resources.getString(if (isTotalMb) R.string.mb else R.string.gb)
            val mbString = rootView.resources.getString(if (isMb) R.string.mb else R.string.gb)


            val formatedValueSmbNumber: String = if(isMb) {
                valueToShow.toInt().toString()
            } else {
                val bigDecimal = BigDecimal(valueToShow.toString())
                bigDecimal.setScale(1, RoundingMode.FLOOR).toString().replace(".", ",")
            }

            // Same flooring as the consumed value: a total of 10.0 shows as "10,0", and a total of
            // 0.25 becomes 256 with the mb string.
            val formatedTotalSmbNumber: String = if(isTotalMb) {
                total.toInt().toString()
            } else {
                val bigDecimal = BigDecimal(total.toString())
                bigDecimal.setScale(1, RoundingMode.FLOOR).toString().replace(".", ",")

            }

            val consumptionTextSpannable = SpannableString(formatedTotalSmbNumber)
            consumptionTextSpannable.setSpan( ForegroundColorSpan(ContextCompat.getColor(rootView.context, R.color.colorWhite)), 0, consumptionTextSpannable.length, 0)
            consumptionTextSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, consumptionTextSpannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val consumptionUnityTextSpannable = SpannableString(gbString)
            consumptionUnityTextSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(rootView.context, R.color.colorWhite)), 0, consumptionUnityTextSpannable.length, 0)
            consumptionUnityTextSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, consumptionUnityTextSpannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // The final text reads consumed number, its unit, the literal " de ", then the bold
            // white total and its unit, with no space between a number and its unit string.
            val finalConsumptionTextView =
                SpannableStringBuilder().
                    append(formatedValueSmbNumber).
                    append(mbString).
                    append(" de ").
                    append(consumptionTextSpannable).
                    append(consumptionUnityTextSpannable)

            titleView.text = bucket.bucketBalance().offerName
            consumptionView.text = finalConsumptionTextView
            // The renewal line follows the same rule as the shareable holder, falling back to
            // bonus_not_expired when no date is set.
            renewView.text = if (renewDate != null) rootView.resources.getString(R.string.renew_date_smb, DateUtil.formatNormalDate(renewDate)) else rootView.resources.getString(R.string.bonus_not_expired)
        }

        private fun convertToMb(value: Float): Float {
            return value * unitFactor
        }
    }
}
