/*
 * RecyclerView adapter that shows each DataUsageItem as a roaming data-voice card. setItems
 * replaces the whole list and redraws it. Each holder then fills in the name, usage text, volume,
 * consumption and date, and colors the usage text and progress bar by percent. The color band
 * depends on both the percent and ProfileManagerFamily.isFamily, which is read at bind time.
 */
package app.roaming.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.shared.profile.ProfileManagerFamily

import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.roaming.DataUsageItem

internal class FamilyDataVoiceAdapter : RecyclerView.Adapter<FamilyDataVoiceAdapter.DataVoiceViewHolder>() {

    /**
     * The adapter owns this list, and setItems copies into it, so later changes to the caller's
     * list only show after setItems runs again.
     */
    private val items = mutableListOf<DataUsageItem>()

    fun setItems(newItems: List<DataUsageItem>) {
        items.clear()
        items.addAll(newItems)
        // Redraws every row with no per-item animation, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataVoiceViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.family_roaming_data_voice_card_layout, parent, false)
        // Passes the parent's context so the holder can resolve colors and drawables.
        return DataVoiceViewHolder(view, parent.context)
    }

    override fun onBindViewHolder(holder: DataVoiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class DataVoiceViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: DataUsageItem) = with(itemView) {
            // Example: percent 85 gives orange text and an orange bar; percent 0 gives gray text
            // but a blue bar, because the text and bar bands start differently.
            val colorPercentage = getProgressColor(item.percent)

            findViewById<TextView>(ViewIds.tv_name_roaming_data_voice).text = item.name
            findViewById<TextView>(ViewIds.tv_usage_roaming_data_voice).text = item.usageText
            findViewById<TextView>(ViewIds.tv_usage_roaming_data_voice).setTextColor(colorPercentage)

            // The Long is narrowed to Int, and the bar clamps it to its own range, so 150 shows as
            // full.
            findViewById<ProgressBar>(ViewIds.progress_bar_roaming_data_voice).progress = item.percent.toInt()
            findViewById<ProgressBar>(ViewIds.progress_bar_roaming_data_voice).progressDrawable =
                getProgressDrawable(context, item.percent)
            findViewById<TextView>(ViewIds.total_value_additional_data_voice).text = item.volume
            findViewById<TextView>(ViewIds.consumed_value_additional_data_voice).text = item.consumption
            findViewById<TextView>(ViewIds.tv_roaming_date_data_voice).text = item.date

        }

        /**
         * Bar background bands: 0 to 79 is blue (dark blue for family profiles), 80 to 99 is
         * orange, 100 and above is red, and negatives are gray.
         */
        private fun getProgressDrawable(context: Context, percent: Long): Drawable {
            return when {
                percent in 0..79 -> {
                    if (ProfileManagerFamily.isFamily)
                        loadDrawable(context, DrawableIds.bg_dark_blue_progressbar)
                    else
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
         * Text color follows the bar's bands, except that exactly 0 and negatives are gray.
         */
        private fun getProgressColor(percent: Long): Int {
            return when {
                percent == 0L -> {
                    ContextCompat.getColor(context, ColorResources.colorGrayUnselected)
                }
                percent in 1..79 -> {
                    if (ProfileManagerFamily.isFamily)
                        ContextCompat.getColor(context, ColorResources.colorDarkBlueNewDefault)
                    else
                        ContextCompat.getColor(context, ColorResources.colorCerulean)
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

        /**
         * Loads through the context's theme so that themed drawable attributes resolve.
         */
        private fun loadDrawable(context: Context, resource: Int): Drawable {
            return context.resources.getDrawable(resource, context.theme)
        }
    }
}
