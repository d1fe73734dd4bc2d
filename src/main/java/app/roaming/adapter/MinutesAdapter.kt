/*
 * RecyclerView adapter that shows each MinutesItem as a minutes card in one of two layouts. The
 * openFromFamily constructor flag picks the layout at inflation and the path again at binding.
 * Each bind first restores visibility and layout params, because holders are recycled and an
 * earlier bind may have collapsed the row. Both paths hide the card pieces when the item has no
 * type and collapse the row when it has no date. Otherwise they fill in the usage text, progress,
 * volume, consumption and current month, report an ErrorReporter event and color by percent bands.
 */
package app.roaming.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.glassbox.report.ErrorReporter
import app.home.ContextCallback
import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.roaming.MinutesItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class MinutesAdapter(private val openFromFamily: Boolean) :
    RecyclerView.Adapter<MinutesAdapter.MinutesViewHolder>() {

    /**
     * Owned copy of the caller's list; setItems clears and refills it, then redraws every row.
     */
    private var items = mutableListOf<MinutesItem>()
    /**
     * Holds only the most recently inflated row and is reassigned on every create; each holder
     * keeps its own view.
     */
    private lateinit var minutesView: View

    fun setItems(newItems: List<MinutesItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinutesViewHolder {
        // The same flag picks bindFamily or bindValrobex, so the layout and the view ids looked up
        // always match.
        minutesView = if (openFromFamily) {
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.familia_minutes_ldi_layout, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.meu_tem_minutes_ldi_layout, parent, false)
        }
        return MinutesViewHolder(minutesView, parent.context)
    }

    override fun onBindViewHolder(holder: MinutesViewHolder, position: Int) {
        holder.bind(items[position], openFromFamily)
    }

    override fun getItemCount() = items.size

    /**
     * Keeps the context given at creation for resolving colors, strings and drawables.
     */
    class MinutesViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {
        private var presenter: ContextCallback? = null
        /**
         * Captured at construction, before any bind can swap in zero-size params, so that bind can
         * restore the original size.
         */
        private val defaultLayoutParams = itemView.layoutParams

        @SuppressLint("SetTextI18n")
        fun bind(item: MinutesItem, openFromFamily: Boolean) {
            // Resets first, because a recycled holder may still be GONE with 0x0 params from an
            // item without a date; without this reset the new item would stay hidden.
            itemView.visibility = View.VISIBLE
            itemView.layoutParams = defaultLayoutParams
            if (openFromFamily) {
                bindFamily(item)
            } else {
                bindValrobex(item)
            }
        }

        /**
         * Family path: a null type hides the error card, divider, card and empty-space layout but
         * keeps the title text; a null date collapses the row; otherwise everything is shown and
         * filled. Example: with type and date set, percent 50 gives colorNavy80 text and a dark
         * blue bar.
         */
        private fun bindFamily(item: MinutesItem) = with(itemView) {
            findViewById<TextView>(ViewIds.tv_title_minutes).text = item.description
            if (item.type?.name == null) {
                findViewById<View>(ViewIds.error_card).visibility = View.GONE
                findViewById<View>(ViewIds.divisor_line_family).visibility = View.GONE
                findViewById<ConstraintLayout>(ViewIds.card_family_minutes).visibility = View.GONE
                findViewById<RelativeLayout>(ViewIds.relative_layout_empty).visibility = View.GONE
            } else {
                if (item.date == null) {
                    itemView.visibility = View.GONE
                    // Zero-size params make the row take no space in the list, beyond just being
                    // invisible.
                    itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
                } else {
                    trackMinutes(item)
                    findViewById<RelativeLayout>(ViewIds.relative_layout_empty).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(ViewIds.card_family_minutes).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.tv_title_minutes).visibility = View.VISIBLE
                    findViewById<View>(ViewIds.divisor_line_family).visibility = View.VISIBLE

                    findViewById<View>(ViewIds.error_card).visibility = View.GONE

                    findViewById<TextView>(ViewIds.tv_percent_consumption_minutes).text =
                        (item.usageText)

                    findViewById<TextView>(ViewIds.tv_percent_consumption_minutes)
                        .setTextColor(
                            getProgressColor(
                                item.percent,
                                true
                            )
                        )

                    // Shows the device's current month in Portuguese, capitalized, rather than any
                    // month taken from the item.
                    findViewById<TextView>(ViewIds.tv_minutes_ldi).text =
                        getCurrentMonth().capitalize()

                    findViewById<ProgressBar>(ViewIds.progress_bar_minutes).progress =
                        item.percent.toInt()

                    bindValues(item)
                    updateProgressDrawable(item)
                }
            }
        }

        /**
         * Formats the current date with the MMMM pattern in pt-BR to give the full month name,
         * which callers then capitalize.
         */
        private fun getCurrentMonth(): String {
            val locale = Locale("pt", "BR")
            val monthNameFormat = SimpleDateFormat("MMMM", locale)
            val currentMonth: String = monthNameFormat.format(Date())
            return currentMonth
        }

        /**
         * Bar background bands: 0 to 79 is dark blue in the family view and blue otherwise, 80 to
         * 99 is orange, 100 and up is red, and negatives are gray.
         */
        private fun getProgressDrawable(
            context: Context,
            percent: Long,
            familyView: Boolean
        ): Drawable {

            return when {
                (familyView && percent in 0..79) -> {
                    loadDrawable(context, DrawableIds.bg_dark_blue_progressbar)
                }
                (!familyView && percent in 0..79) -> {
                    loadDrawable(context, DrawableIds.bg_blue_progressbar)
                }
                percent in 80..99 -> {
                    loadDrawable(context, DrawableIds.bg_orange_progressbar)
                }
                percent >= 100L -> {
                    loadDrawable(context, DrawableIds.bg_red_progressbar)
                }
                else -> {
                    loadDrawable(context, DrawableIds.bg_gray)
                }
            }
        }

        /**
         * Loads through the context's theme so that themed drawable attributes resolve.
         */
        private fun loadDrawable(context: Context, resource: Int): Drawable {
            return context.resources.getDrawable(resource, context.theme)
        }

        /**
         * Text color bands: outside the family view 0 to 79 is cerulean; inside it, 0 is gray and
         * 1 to 79 is colorNavy80; then 80 to 99 is orange, 100 and up is red, and negatives are
         * gray. Example: 90 gives orange in both views.
         */
        private fun getProgressColor(percent: Long, familyView: Boolean): Int {
            return when {
                (!familyView && percent == 0L) -> {
                    ContextCompat.getColor(context, ColorResources.colorCerulean)
                }

                (!familyView && (1..79).contains(percent)) -> {
                    ContextCompat.getColor(context, ColorResources.colorCerulean)
                }

                (familyView && percent == 0L) -> {
                    ContextCompat.getColor(context, ColorResources.colorGrayUnselected)
                }

                (familyView && (1..79).contains(percent)) -> {
                    ContextCompat.getColor(context, ColorResources.colorNavy80)
                }

                percent in 80..99 -> {
                    ContextCompat.getColor(context, ColorResources.colorOrange)
                }
                percent >= 100L -> {
                    ContextCompat.getColor(context, ColorResources.colorRed)
                }
                else -> {
                    ContextCompat.getColor(context, ColorResources.colorGrayUnselected)
                }
            }
        }

        private fun buildUsedLabel(consumption: String?): String {
            return if (consumption!!.length > 2) {
                "${consumption}%% utilizado".format()
            } else {
                "${consumption}%% utilizados".format()
            }
        }

        @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
        private fun bindValrobex(item: MinutesItem) = with(itemView) {
            if (item.type?.name.isNullOrEmpty()) {
                findViewById<CardView>(ViewIds.ll_minutes_card_view).visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.empty_space_layout_pos).visibility = View.GONE
            } else {
                findViewById<CardView>(ViewIds.ll_minutes_card_view).visibility = View.VISIBLE
                findViewById<LinearLayout>(ViewIds.empty_space_layout_pos).visibility = View.VISIBLE
                if (item.date == null) {
                    itemView.visibility = View.GONE
                    itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
                } else {
                    // If either value is missing, the data area is hidden and the error card is
                    // shown, leaving only the title filled.
                    if (item.volume == null || item.consumption == null) {
                        findViewById<TextView>(ViewIds.tv_title_minutes).text =
                            item.description
                        findViewById<ConstraintLayout>(ViewIds.cl_data_roaming).visibility =
                            View.GONE
                        findViewById<View>(ViewIds.error_card_valrobex).visibility =
                            View.VISIBLE
                        findViewById<View>(ViewIds.error_card_valrobex).setOnClickListener {
                            presenter?.onContextReady(this@MinutesViewHolder.context)
                        }
                    } else {
                        // Reported only in this branch, so in this path the event never gets a
                        // null volume or consumption.
                        trackMinutes(item)
                        findViewById<ConstraintLayout>(ViewIds.cl_data_roaming).visibility =
                            View.VISIBLE
                        findViewById<View>(ViewIds.error_card_valrobex).visibility =
                            View.GONE
                        findViewById<TextView>(ViewIds.tv_title_minutes).text =
                            item.description

                        findViewById<TextView>(ViewIds.tv_percent_consumption_minutes).text =
                            (item.usageText)

                        findViewById<TextView>(ViewIds.tv_percent_consumption_minutes)
                            .setTextColor(
                                getProgressColor(
                                    item.percent,
                                    false
                                )
                            )

                        findViewById<ProgressBar>(ViewIds.progress_bar_minutes).progress =
                            item.percent.toInt()

                        findViewById<ProgressBar>(ViewIds.progress_bar_minutes).progressDrawable =
                            getProgressDrawable(context, item.percent, false)

                        findViewById<TextView>(ViewIds.total_value_volume_minutes).text =
                            item.volume
                        findViewById<TextView>(ViewIds.consumed_value_consumption_minutes).text =
                            item.consumption
                        findViewById<TextView>(ViewIds.tv_minutes_ldi).text =
                            getCurrentMonth().capitalize()
                    }
                }
            }
        }

        /**
         * Checks the bar's current progress, so it must run after progress is set; it always uses
         * the family bands.
         */
        private fun updateProgressDrawable(item: MinutesItem) = with(itemView) {
            if (findViewById<ProgressBar>(ViewIds.progress_bar_minutes).progress < 0) {
                findViewById<ProgressBar>(ViewIds.progress_bar_minutes).progressDrawable =
                    getProgressDrawable(context, 0, true)
            } else {
                findViewById<ProgressBar>(ViewIds.progress_bar_minutes).progressDrawable =
                    getProgressDrawable(context, item.percent, true)
            }
        }

        /**
         * Sends a custom ErrorReporter event whose message is the tag_compose_minute_data string
         * resource formatted with the item's volume, consumption and period, any of which may be
         * null.
         */
        private fun trackMinutes(item: MinutesItem) {
            ErrorReporter.reportCustomEvent(
                "minutos",
                context.getString(
                    StringResourceIds.tag_compose_minute_data,
                    item.volume,
                    item.consumption,
                    item.period
                ),
                "xMinutos"
            )
        }

        /**
         * Family-path value fill: always sets the total volume, and sets the consumed value from
         * consumption when it is present.
         */
        private fun bindValues(item: MinutesItem) = with(itemView) {
            if (item.consumption == null) {
                findViewById<TextView>(ViewIds.total_value_volume_minutes).text = item.volume
                findViewById<TextView>(ViewIds.consumed_value_consumption_minutes).text =
                    "0${(item.date)}"
            } else {
                findViewById<TextView>(ViewIds.total_value_volume_minutes).text = item.volume
                findViewById<TextView>(ViewIds.consumed_value_consumption_minutes).text =
                    item.consumption
                buildUsedLabel(item.consumption)
            }
        }
    }
}
