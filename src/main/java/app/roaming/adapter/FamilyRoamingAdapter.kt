/*
 * Shows roaming offers as RecyclerView cards. setItems replaces the list and redraws every row.
 * onCreateViewHolder inflates a card and passes the parent's context to the holder. bind uses that
 * context to fill the texts and to pick colors and a progress drawable. The item's count drives
 * both the usage text color and the progress bar, and a family profile check swaps the blue shade
 * used for counts from 1 to 79.
 */
package app.roaming.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.roaming.RoamingOffer
import com.lanlevio.module.shared.profile.ProfileManagerFamily

class FamilyRoamingAdapter :
    RecyclerView.Adapter<FamilyRoamingAdapter.FamilyRoamingViewHolder>() {

    private val items = mutableListOf<RoamingOffer>()

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen until setItems is called again; notifyDataSetChanged rebinds all visible rows.
     */
    fun setItems(items: List<RoamingOffer>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FamilyRoamingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyRoamingViewHolder {
        val layout: View = LayoutInflater.from(parent.context).inflate(
            R.layout.family_roaming_data_card_layout,
            parent, false
        )

        return FamilyRoamingViewHolder(layout, parent.context)
    }


    override fun getItemCount(): Int {
        return items.size
    }


    class FamilyRoamingViewHolder(val rootView: View, val context: Context) :
        RecyclerView.ViewHolder(rootView) {


        /**
         * Every view is looked up by id on each bind. The progress value is item.count converted
         * to Int, and the same count picks the text color and the bar drawable below.
         */
        fun bind(item: RoamingOffer) {
            rootView.findViewById<TextView>(R.id.tv_name_roaming_package).text =
                item.name

            rootView.findViewById<TextView>(R.id.tv_usage_roaming_packages).text =
                item.percentConsumption

            rootView.findViewById<TextView>(R.id.tv_usage_roaming_packages)
                .setTextColor(
                    getPercentColor(item.count)
                )

            rootView.findViewById<ProgressBar>(R.id.progress_bar_roaming_packages).progress =
                item.count.toInt()

            rootView.findViewById<ProgressBar>(R.id.progress_bar_roaming_packages).progressDrawable =
                getProgressDrawable(
                    context, item.count
                )

            rootView.findViewById<TextView>(R.id.total_value_additional_packages).text =
                item.flagUrl

            rootView.findViewById<TextView>(R.id.consumed_value_additional_packages).text =
                item.currency

            rootView.findViewById<TextView>(R.id.tv_roaming_date).text =
                item.details
        }


        /**
         * Branches are checked in order: 0 is gray, 1 to 79 is dark blue for a family profile and
         * cerulean otherwise, 80 to 99 is orange, and 100 and above is red. Negatives reach else
         * as gray. For example, 50 gives dark blue only when ProfileManagerFamily.isFamily() is
         * true, and 85 gives orange either way.
         */
        private fun getPercentColor(percent: Long): Int {
            return when {
                percent == 0L -> ContextCompat.getColor(
                    context,
                    R.color.colorGrayUnselected
                )
                // This family branch must stay ahead of the plain 1..79 branch, or family profiles
                // would get cerulean.
                percent in (1..79) && ProfileManagerFamily.isFamily() -> ContextCompat.getColor(
                    context,
                    R.color.colorDarkBlueNewDefault
                )
                percent in (1..79) -> ContextCompat.getColor(context, R.color.colorCerulean)
                percent in (80..99) -> ContextCompat.getColor(context, R.color.colorOrange)
                percent >= 100 -> ContextCompat.getColor(context, R.color.colorRed)
                else -> ContextCompat.getColor(context, R.color.colorGrayUnselected)
            }
        }

        /**
         * Uses the same bands as getPercentColor, except that 0 and negatives both reach bg_gray
         * through else; 100 or 250 both give the red bar.
         */
        private fun getProgressDrawable(context: Context, percent: Long): Drawable {
            return when {
                percent in (1..79) ->
                    if (ProfileManagerFamily.isFamily())
                        loadDrawable(context, R.drawable.bg_dark_blue_progressbar)
                    else
                        loadDrawable(context, R.drawable.bg_blue_progressbar)
                percent in (80..99) -> loadDrawable(context, R.drawable.bg_orange_progressbar)
                percent >= 100 -> loadDrawable(context, R.drawable.bg_red_progressbar)
                else -> loadDrawable(context, R.drawable.bg_gray)
            }
        }

        /**
         * From API 21 the theme-aware getDrawable overload is used; below that, the overload
         * without a theme.
         */
        private fun loadDrawable(context: Context, id: Int): Drawable {
            return if (Build.VERSION.SDK_INT >= 21) {
                context.resources.getDrawable(id, context.theme)
            } else {
                context.resources.getDrawable(id)
            }
        }
    }
}
