/*
 * Binds one usage-consumption row per group member: position 0 becomes the master row, every later
 * position a dependent row. Each holder picks a bucket from its UsageConsumptionObject by
 * usageType, prints used and total floored to one decimal with a comma separator, and dims the row
 * on its flags or figures; the master also folds in rollover and marks overuse. Bonus rows share
 * state through productId: the master holder stores the product id of its first shareable bonus
 * bucket there and dependents look their bonus bucket up by it, so the master must be bound before
 * dependents find one.
 */
package app.home

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.module.data.model.customer.UsageConsumptionBucket
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.UIUtil
import com.lanlevio.module.shared.util.uicomponent.customprogress.ConsumptionSeekBar
import app.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Items must be non-null at bind time, because onBindViewHolder casts each one to a non-null
 * UsageConsumptionObject.
 */
class UsageConsumptionAdapter : BaseRecyclerAdapter<UsageConsumptionObject?>() {

    /**
     * Written by the master holder on every bonus-type bind and read by dependent holders; while
     * it is null every dependent bonus lookup returns null.
     */
    var productId: String? = null

    /**
     * USAGE_TYPE_ADDITIONAL selects the extra bucket, USAGE_TYPE_BONUS a bonus bucket, and any
     * other value the data bucket.
     */
    var usageType: String = UsageConsumptionBucket.USAGE_TYPE_PLAN
    var bonusConsuming: Boolean = false
    var showConsumption = false
    /**
     * These flags are read only inside onBindViewHolder, so rows already on screen keep their old
     * look until they are bound again.
     */
    var exhausted: Boolean = false

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    /**
     * showConsumption is passed as each holder's exhausted parameter and this adapter's exhausted
     * flag becomes the master's exhaustedContext; dependents receive neither exhausted nor
     * bonusConsuming.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MasterViewHolder) {
            (holder as MasterViewHolder).bindMaster(
                recyclerList[position] as UsageConsumptionObject,
                showConsumption,
                exhausted,
                usageType,
                bonusConsuming
            )
        } else {
            val dependentViewHolder = holder as DependentViewHolder
            dependentViewHolder.bindDependent(
                recyclerList[position] as UsageConsumptionObject,
                showConsumption,
                usageType
            )
        }
    }

    /**
     * Only viewType 1 yields a master row; any other value, including the 2 from getItemViewType,
     * yields a dependent row handed the adapter's listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            MasterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_master_consumption,
                    parent, false
                )
            )
        } else {
            DependentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_family_consumption,
                    parent, false
                ), listener
            )
        }
    }

    /**
     * Position 0 gives 1 for the master; positions 1, 2, 3 and so on give 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    /**
     * Shows one dependent member: a coloured circle, the nickname or masked phone number, and used
     * of total for the chosen bucket.
     */
    internal inner class DependentViewHolder(
        private val view: View,
        private val clickListener: BaseRecyclerAdapter.OnItemClickListener?
    ) : RecyclerView.ViewHolder(view) {

        private val numberText: TextView = view.findViewById(R.id.tv_dependent_number)
        private val consumptionText: TextView = view.findViewById(R.id.tv_dependent_consumption)
        private val reducedText: TextView = view.findViewById(R.id.tv_dependent_reduced)

        /**
         * Here exhausted carries the adapter's showConsumption. When no bucket matches, only the
         * circle is updated and the text views keep what an earlier bind left in them.
         */
        fun bindDependent(
            usageConsumptionObject: UsageConsumptionObject,
            exhausted: Boolean,
            usageType: String
        ) {
            // The colour is the ConsumptionSeekBar.colorList entry at this row's adapter position,
            // so row n always gets entry n; the drawable is set only if UIUtil returns one.
            val circleColor = ConsumptionSeekBar.colorList.get(adapterPosition)
            val drawable = UIUtil.getColoredDrawable(
                view.context, R.drawable.circle_dependent, circleColor
            )
            if (drawable != null) {
                numberText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            val usageConsumptionBucket = selectBucket(usageConsumptionObject, usageType)

            if (usageConsumptionBucket != null) {
                // A nickname that is null, empty or whitespace falls back to the customer id run
                // through StringUtil.addInternationalPhoneMask.
                numberText.text =
                    if (!usageConsumptionObject.customer.nickname.isNullOrBlank()) usageConsumptionObject.customer.nickname
                    else StringUtil.addInternationalPhoneMask(usageConsumptionObject.customer.id)

                val used = usageConsumptionBucket.bucketCounter().value.toString()
                val total = usageConsumptionBucket.bucketBalance().originalValue.toString()

                // Example: used 3.45 and total 5 print as "3,4" and "5,0", floored to one decimal
                // with the dot swapped for a comma.
                consumptionText.text = view.context.getString(
                    R.string.master_dependant_consumption,
                    BigDecimal(used).setScale(1, RoundingMode.FLOOR).toString()
                        .replace(".", ","),
                    BigDecimal(total).setScale(1, RoundingMode.FLOOR).toString()
                        .replace(".", ",")
                )

                // The row stays fully opaque only while used is strictly below total and the flag
                // is false; used 5 of total 5 already dims both texts to 0.4 and shows the reduced
                // label.
                if (BigDecimal(used) < BigDecimal(total) && !exhausted) {
                    numberText.alpha = 1f
                    consumptionText.alpha = 1f
                    reducedText.visibility = View.GONE
                } else {
                    numberText.alpha = 0.4f
                    consumptionText.alpha = 0.4f
                    reducedText.visibility = View.VISIBLE
                }
            }
        }

        /**
         * For additional and plan types the object is dereferenced with !!, so a null object
         * throws; the bonus path returns null for a null object only while productId is null.
         */
        private fun selectBucket(
            usageConsumptionObject: UsageConsumptionObject?,
            usageType: String
        ): UsageConsumptionBucket? {
            return if (usageType == UsageConsumptionBucket.USAGE_TYPE_ADDITIONAL) {
                usageConsumptionObject!!.bucketExtra()
            } else if (usageType == UsageConsumptionBucket.USAGE_TYPE_BONUS) {
                findBonusBucket(usageConsumptionObject)
            } else {
                usageConsumptionObject!!.bucketData()
            }
        }

        // Looks up the bonus bucket by the product id the master row selected
        private fun findBonusBucket(
            usageConsumptionObject: UsageConsumptionObject?
        ): UsageConsumptionBucket? {
            if (productId != null) {
                val bucket = usageConsumptionObject!!.getBucketById(productId!!)
                // Only the first bucket matching the id is used; a null or empty result gives
                // null.
                return if (bucket != null) bucket.firstOrNull() else null
            }
            return null
        }
    }

    /**
     * Shows the master row: used of total like a dependent, plus a rollover tooltip, status labels
     * and an over-limit highlight of the used figure.
     */
    internal inner class MasterViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val masterLabel: TextView = view.findViewById(R.id.tv_master)
        private val consumptionText: TextView =
            view.findViewById(R.id.tv_master_consumption)
        private val reducedText: TextView = view.findViewById(R.id.tv_master_reduced)
        private val tooltipIcon: ImageView = view.findViewById(R.id.tooltip_rollover)

        /**
         * Here exhausted carries the adapter's showConsumption and exhaustedContext its exhausted
         * flag. A missing bucket leaves the texts and the tooltip as an earlier bind left them.
         */
        fun bindMaster(
            usageConsumptionObject: UsageConsumptionObject,
            exhausted: Boolean,
            exhaustedContext: Boolean,
            usageType: String,
            bonusConsuming: Boolean
        ) {
            val circleColor = ConsumptionSeekBar.colorList.get(adapterPosition)
            val drawable = UIUtil.getColoredDrawable(
                view.context, R.drawable.circle_dependent, circleColor
            )
            if (drawable != null) {
                masterLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            // For the bonus type this call also overwrites the adapter-wide productId that later
            // dependent binds rely on.
            val usageConsumptionBucket = selectBucket(usageConsumptionObject, usageType)
            if (usageConsumptionBucket != null) {
                val rolledOverBucket = usageConsumptionObject.bucketRollover()
                var usedValue = usageConsumptionBucket.bucketCounter().value
                val total = usageConsumptionBucket.bucketBalance().originalValue

                // Example: with total 15 and a rollover product amount of 5, the tooltip reports
                // 10 of own balance and 5.0 rolled over, and a rollover counter of 2 on a used
                // value of 8 makes used 10. A rollover bucket must carry a product here because of
                // the !!.
                if (rolledOverBucket != null && usageType != UsageConsumptionBucket.USAGE_TYPE_BONUS) {
                    val availableValueRollover =
                        rolledOverBucket.product!!.amount
                    val rolledBalance =
                        total - availableValueRollover
                    val usedRolledOver =
                        rolledOverBucket.bucketCounter().value

                    tooltipIcon.visibility = View.VISIBLE
                    val drawable = tooltipIcon.drawable
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(view.context, R.color.tooltip_text_color))
                    // Each bind replaces the listener; the text is built on tap from values
                    // captured at this bind, the balance as an integer and the rollover amount
                    // rounded half-even to one decimal, keeping its dot.
                    tooltipIcon.setOnClickListener {
                        val text: String = view.resources.getString(
                            R.string.message_tooltip_rollover_detailed, rolledBalance.toInt().toString(),
                            BigDecimal(availableValueRollover.toString())
                                    .setScale(1, RoundingMode.HALF_EVEN).toString()
                        )

                        UIUtil.showTooltipRollover(tooltipIcon, text)
                    }
                    usedValue += usedRolledOver
                }

                // Bonus never shows the rollover tooltip, nor does a row without a rollover bucket.
                if (rolledOverBucket == null || usageType == UsageConsumptionBucket.USAGE_TYPE_BONUS) {
                    tooltipIcon.visibility = View.GONE
                }

                // Used and total are both floored, e.g. 9.99 of 9.91 reads "9,9" and
                // "9,9".
                val consuptionText = view.context.getString(
                    R.string.master_dependant_consumption,
                    BigDecimal(usedValue.toString()).setScale(1, RoundingMode.FLOOR).toString()
                        .replace(".", ","),
                    BigDecimal(usageConsumptionBucket.bucketBalance().originalValue.toString()).setScale(1, RoundingMode.FLOOR).toString()
                        .replace(".", ",")
                )

                // Branch order sets priority: consuming bonus outside the bonus tab wins, then
                // exhaustedContext, then exhausted; on the bonus tab only exhaustedContext dims
                // the row.
                if (bonusConsuming && usageType != UsageConsumptionBucket.USAGE_TYPE_BONUS) {
                    masterLabel.alpha = 0.4f
                    consumptionText.alpha = 0.4f
                    reducedText.visibility = View.VISIBLE
                    reducedText.text = view.context.getString(R.string.consuming_bonus)
                } else if (exhaustedContext) {
                    masterLabel.alpha = 0.4f
                    consumptionText.alpha = 0.4f
                    reducedText.visibility = View.GONE
                } else if (exhausted && !exhaustedContext && usageType != UsageConsumptionBucket.USAGE_TYPE_BONUS) {
                    masterLabel.alpha = 0.4f
                    consumptionText.alpha = 0.4f
                    reducedText.visibility = View.VISIBLE
                    reducedText.text = view.context.getString(R.string.reduced_velocity)
                } else {
                    masterLabel.alpha = 1f
                    consumptionText.alpha = 1f
                    reducedText.visibility = View.GONE
                }

                val spannable = SpannableStringBuilder()
                // Compares raw values, not the floored text, so used 10.04 against total 10 takes
                // this branch although both print "10,0".
                if (usedValue > total) {
                    // Highlight the consumed part when it exceeds the total
                    val parts = consuptionText.split(" de ")

                    // Only the text before the first " de " is coloured terracotta; parts[1]
                    // requires the string resource to put " de " between the two numbers, and
                    // anything after a second occurrence is dropped.
                    val spannableString = SpannableString(parts[0])
                    val color =
                        ContextCompat.getColor(view.context, R.color.colorTerracotta)
                    spannableString.setSpan(
                        ForegroundColorSpan(color), 0, spannableString.length,
                        0
                    )

                    spannable.append(spannableString)
                    spannable.append(" de ")
                    spannable.append(parts[1])

                    // The uncoloured rest is black, or terracotta when total itself is negative.
                    consumptionText.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            if (total < 0) R.color.colorTerracotta else R.color.colorBlack
                        )
                    )
                    consumptionText.setText(spannable, TextView.BufferType.SPANNABLE)
                } else {
                    // Within the limit the formatted string is set as plain text with no span.
                    this.consumptionText.text = consuptionText
                }
            }
        }

        private fun selectBucket(
            usageConsumptionObject: UsageConsumptionObject?,
            usageType: String
        ): UsageConsumptionBucket? {
            if (usageType == UsageConsumptionBucket.USAGE_TYPE_ADDITIONAL) {
                return usageConsumptionObject!!.bucketExtra()
            } else if (usageType == UsageConsumptionBucket.USAGE_TYPE_BONUS) {
                val bonusBucket = findShareableBonus(usageConsumptionObject)
                return bonusBucket

            } else {
                return usageConsumptionObject!!.bucketData()
            }
        }

        // Finds the first shareable bonus bucket and remembers its product id for the dependents
        private fun findShareableBonus(
            usageConsumptionObject: UsageConsumptionObject?
        ): UsageConsumptionBucket? {

            // find returns the first bucket with isShareableBonus set; a null object or null bonus
            // list gives null.
            val bonusBucket: UsageConsumptionBucket? = usageConsumptionObject?.bucketBonus()?.find { it.isShareableBonus }
            // Assigned even when nothing matched, so a master without a shareable bonus resets
            // productId to null and dependents then find no bonus bucket.
            productId = bonusBucket?.product?.productid

            return bonusBucket
        }


    }
}
