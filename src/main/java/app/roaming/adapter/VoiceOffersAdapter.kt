/*
 * Shows voice-minute offers as RecyclerView cards, and bindOffer puts each card in one of three
 * states. A card is hidden when its type is not voice. It shows an error card when there is no
 * expiration date. Otherwise it is a full card with usage percent, progress bar, minute totals and
 * expiration text. On the full path the item's amount, remaining and utilized strings are
 * rewritten in place before any math, and getUsagePercent, getPercentColor and getProgressDrawable
 * then work from those normalized values. When no cellular, Wi-Fi or Ethernet network is active, a
 * stored reference date is shown.
 */
package app.roaming.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.roaming.model.entity.OffersDataVoice
import com.lanlevio.module.shared.util.DateUtil
import java.util.Locale
import kotlin.math.abs

class VoiceOffersAdapter : RecyclerView.Adapter<VoiceOffersAdapter.VoiceViewHolder2>() {
    /**
     * Public and mutable; setOffers is the path that also notifies the RecyclerView.
     */
    val offers = mutableListOf<OffersDataVoice>()

    /**
     * Each onCreateViewHolder overwrites this, so it holds only the most recently inflated card.
     */
    lateinit var rootView: View
    /**
     * Copies the given offers into the offers list and rebinds every row.
     */
    fun setOffers(offers: List<OffersDataVoice>) {
        this.offers.clear()
        this.offers.addAll(offers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VoiceViewHolder2, position: Int) {
        holder.bind(this.offers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceViewHolder2 {
        val layout: View = LayoutInflater.from(parent.context).inflate(
            R.layout.valrobex_ldi_layout,
            parent, false
        )
        rootView = layout
        return VoiceViewHolder2(layout, parent.context)
    }

    override fun getItemCount(): Int {
        return this.offers.size
    }

    class VoiceViewHolder2(val rootView: View, val context: Context) :
        RecyclerView.ViewHolder(rootView) {


        fun bind(data1: OffersDataVoice) {
            this.bindOffer(data1)
        }

        private fun bindOffer(item: OffersDataVoice) {
            // b1 is true when type is null, empty or anything other than voz in lower case, so VOZ
            // and Voz are shown while any other type hides the card.
            val b1: Boolean =
                item.type.isNullOrEmpty() == true || item.type?.lowercase(Locale.getDefault()) != "voz"
            // Both the card and its spacer are set to GONE before returning. The visible branch
            // below sets them back because a recycled view may still carry the hidden state.
            if (item.type.isNullOrEmpty() || b1) {
                (rootView.findViewById(R.id.ll_minutes_card_view) as CardView).visibility =
                    View.GONE
                (rootView.findViewById(R.id.empty_space_layout_pos) as LinearLayout).visibility =
                    View.GONE
                return
            }
            (rootView.findViewById(R.id.ll_minutes_card_view) as CardView).visibility =
                View.VISIBLE
            (rootView.findViewById(R.id.empty_space_layout_pos) as LinearLayout).visibility =
                View.VISIBLE
            // Without an expiration date, only the uppercased title is filled, the data area is
            // hidden and the error card is shown; its click handler does nothing.
            if (item.amountExpDate == null) {
                rootView.findViewById<TextView>(R.id.tv_title_description).text =
                    item.description?.uppercase(Locale.getDefault())
                rootView.findViewById<ConstraintLayout>(R.id.cl_data_roaming).visibility =
                    View.GONE
                rootView.findViewById<View>(R.id.error_card_valrobex).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.error_card_valrobex).setOnClickListener(View.OnClickListener { this.onItemClick(it) })
                return
            }

            // These visibilities are reset on every full bind because a recycled view may come
            // from the error or hidden state.
            rootView.findViewById<ConstraintLayout>(R.id.cl_data_roaming).visibility =
                View.VISIBLE
            rootView.findViewById<View>(R.id.error_card_valrobex).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.tv_minutes_ldi).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.textView5).visibility = View.VISIBLE
            // An invalid date hides the expiration text, though that text is still set further
            // down.
            if (!DateUtil.isDateValid(item.amountExpDate!!)) {
                rootView.findViewById<TextView>(R.id.tv_minutes_ldi).visibility = View.GONE
            }

            // Null, empty or negative amount and remaining are stored back into the item as "0".
            if (!item.amount.isNullOrEmpty()) {
                // A non-numeric string makes toInt throw here, and this part of bindOffer has no
                // catch around it.
                if (item.amount!!.toInt() < 0) {
                    item.amount = "0"
                }
            } else {
                item.amount = "0"
            }

            if (!item.remaining.isNullOrEmpty()) {
                if (item.remaining!!.toInt() < 0) {
                    item.remaining = "0"
                }
            } else {
                item.remaining = "0"
            }

            if (item.utilized.isNullOrEmpty()) {
                item.utilized = "0"
            }

            // Unlike amount and remaining, a negative utilized value is flipped to its absolute
            // value, so -30 becomes 30.
            if (item.utilized!!.toInt() < 0) {
                item.utilized = abs(item.utilized!!.toInt()).toString()
            }

            rootView.findViewById<TextView>(R.id.tv_title_description).text =
                item.description?.uppercase(Locale.getDefault())
            rootView.findViewById<TextView>(R.id.tv_percent_amount).text = this.getPercentText(item)
            // isFamily is passed as false in both calls here, so the family branches of
            // getPercentColor and getProgressDrawable are never taken from this path.
            rootView.findViewById<TextView>(R.id.tv_percent_amount).setTextColor(
                this.getPercentColor(
                    this.getUsagePercent(item), false
                )
            )
            // Progress is the capped percent, from 0 to 100.
            rootView.findViewById<ProgressBar>(R.id.progress_bar_ldi).progress =
                this.getUsagePercent(item).toInt()
            rootView.findViewById<ProgressBar>(R.id.progress_bar_ldi).progressDrawable =
                this.getProgressDrawable(
                    context, this.getUsagePercent(item),
                    false
                )
            rootView.findViewById<TextView>(R.id.total_volume_utilized).text =
                "${abs(item.amount!!.toInt())} min"
            rootView.findViewById<TextView>(R.id.consumed_value_remained).text =
                "${abs(item.remaining!!.toInt())} min"
            // formatExpiration returns an empty string when the date handling throws.
            rootView.findViewById<TextView>(R.id.tv_minutes_ldi).text =
                formatExpiration(item.amountExpDate!!)

            // An empty expiration text also hides the textView5 label.
            if (rootView.findViewById<TextView>(R.id.tv_minutes_ldi).text == "") {
                rootView.findViewById<TextView>(R.id.textView5).visibility = View.GONE
            }

            // When offline, the card states that the figures refer to the date stored by
            // SharedPreferencesManager.
            if (!isConnected(context)) {
                rootView.findViewById<TextView>(R.id.tv_refer_data).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tv_refer_data).text =
                    "Referente a: ${getReferenceDate()}"
            } else {
                rootView.findViewById<TextView>(R.id.tv_refer_data).visibility = View.GONE
            }
        }

        // Prefixes the formatted date with the days left while any remain.
        private fun formatExpiration(date: String): String {
            var remaining = ""
            try {
                val nowDate = DateUtil.getExpirationDifferenceBetweenTwoDates(date)
                // nowDate is the day difference as text. 1 gives dia and other counts give dias,
                // so 5 days yields 5 dias followed by the formatted date.
                val b1 = if (nowDate == "1") "dia" else "dias"
                val flag =
                    nowDate != ""
                // An empty, zero or negative difference shows only the formatted date. A
                // non-numeric one throws, is recorded, and leaves remaining empty.
                remaining = if (flag && nowDate.toInt() > 0)
                    "$nowDate $b1 - ${
                        DateUtil.getFormattedDate(
                            date
                        )
                    }"
                else
                    DateUtil.getFormattedDate(date)
            } catch (ex: Exception) {
                CrashReporter.recordException(ex)
            }
            return remaining
        }

        /**
         * Percent 1 gives 1% utilizado and 45 gives 45% utilizados; any exception is recorded and
         * yields an empty label.
         */
        private fun getPercentText(data: OffersDataVoice): String {
            try {
                val percent = this.getUsagePercent(data)
                return formatUsageLabel(percent.toDouble())
            } catch (ex: Exception) {
                CrashReporter.recordException(ex)
                return ""
            }
        }

        private fun formatUsageLabel(percent: Double): String {
            // The %.0f pattern rounds to a whole number and formats with the default locale.
            return "${
                String.format(
                    "%.0f",
                    percent
                )
            }${if (percent.toInt() == 1) "% utilizado" else "% utilizados"}"
        }

        private fun getReferenceDate(): String {
            return SharedPreferencesManager.getProcessDateTime(context)
        }

        // Share of the amount already used, capped at 100.
        private fun getUsagePercent(data: OffersDataVoice): Long {
            try {
                if (!data.utilized.isNullOrEmpty() && !data.amount.isNullOrEmpty()) {
                    // Worked values: utilized 30 of 120 gives 3000 / 120 = 25, and 1 of 3
                    // truncates to 33. 150 of 100 is capped at 100. No usage, or a non-positive
                    // amount, gives 0. Parse errors are recorded and also give 0.
                    if (data.amount!!.toInt() > 0) {
                        val used = data.utilized!!.toLong()
                        val amount = data.amount!!.toLong()
                        if (used >= 1 && amount >= 1) {
                            if (used > amount) {
                                return 100
                            } else
                                return (used * 100) / amount
                        }
                        return 0
                    }
                    return 0
                } else {
                    return 0
                }
            } catch (ex: Exception) {
                CrashReporter.recordException(ex)
                return 0
            }
        }

        /**
         * Returns true only when the active network reports cellular, Wi-Fi or Ethernet transport.
         * Missing capabilities, or any other transport, give false.
         */
        private fun isConnected(context: Context): Boolean {
            val connMgr =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: Network? = connMgr.activeNetwork
            val actNetwork: NetworkCapabilities? =
                connMgr.getNetworkCapabilities(networkInfo)
            if (actNetwork != null) {
                return when {
                    actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        true
                    }
                    actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        true
                    }
                    actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            return false
        }

        private fun onItemClick(view: View) {
            // The error card has no click action.
        }

        /**
         * Branch order matters. For a non-family card, both 0 and 1 to 79 are cerulean. For a
         * family card, 1 to 79 is navy and 0 falls to the later gray branch. 80 to 99 is orange,
         * 100 and above is red, and negatives are gray.
         */
        private fun getPercentColor(percent: Long, isFamily: Boolean): Int {
            return when {
                !isFamily && percent == 0L -> ContextCompat.getColor(
                    context,
                    R.color.colorCerulean
                )
                percent in (1..79) && !isFamily -> ContextCompat.getColor(context, R.color.colorCerulean)
                percent in (1..79) && isFamily -> ContextCompat.getColor(context, R.color.colorNavy80)
                percent in (80..99) -> ContextCompat.getColor(
                    context,
                    R.color.colorOrange
                )
                percent >= 100 -> ContextCompat.getColor(context, R.color.colorRed)
                percent == 0L -> ContextCompat.getColor(
                    context,
                    R.color.colorGrayUnselected
                )
                else -> ContextCompat.getColor(context, R.color.colorGrayUnselected)
            }
        }

        /**
         * Unlike FamilyRoamingAdapter, 0 belongs to the blue band here; only negatives fall
         * through to bg_gray.
         */
        private fun getProgressDrawable(
            context: Context,
            percent: Long,
            isFamily: Boolean
        ): Drawable {
            return when {
                percent in (0..79) && isFamily -> loadDrawable(
                    context,
                    R.drawable.bg_dark_blue_progressbar
                )
                percent in (0..79) && !isFamily -> loadDrawable(
                    context,
                    R.drawable.bg_blue_progressbar
                )
                percent in (80..99) -> loadDrawable(
                    context,
                    R.drawable.bg_orange_progressbar
                )
                percent >= 100 -> loadDrawable(
                    context,
                    R.drawable.bg_red_progressbar
                )
                else -> loadDrawable(context, R.drawable.bg_gray)
            }
        }

        /**
         * Always uses the theme-aware getDrawable overload, with no API level check.
         */
        private fun loadDrawable(context: Context, id: Int): Drawable {
            return context.resources.getDrawable(id, context.theme)
        }
    }
}
