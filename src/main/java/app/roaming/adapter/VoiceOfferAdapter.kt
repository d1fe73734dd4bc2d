/*
 * Displays roaming voice-minute offers in a RecyclerView, one card per offer, each filled in by
 * the nested view holder. The caller passes a list to setOffers, which replaces the adapter's copy
 * and redraws, and onBindViewHolder then hands each offer to bindOffer. bindOffer hides rows whose
 * type is not "voz" and shows an error card when the expiry date is missing. Otherwise it clamps
 * the string counters inside the offer itself and derives a usage percentage, which sets the label
 * text, its color, the progress value and the bar drawable. A stored reference date appears only
 * when no connected network is found.
 */
package app.roaming.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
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
import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.roaming.model.entity.OfferHiringsDataVoice
import com.lanlevio.module.shared.util.DateUtil
import timber.log.Timber
import java.util.Locale

class VoiceOfferAdapter : RecyclerView.Adapter<VoiceOfferAdapter.VoiceOfferViewHolder>() {

    private val offers = mutableListOf<OfferHiringsDataVoice>()
    /**
     * Holds the row view that onCreateViewHolder inflated last; it is reassigned on each
     * inflation, so it refers to a single row.
     */
    lateinit var offerView : View

    /**
     * Copies the elements into the adapter's own list instead of keeping the given reference, so
     * later structural changes to newOffers do not reach the adapter; every row is rebound
     * afterwards.
     */
    fun setOffers(newOffers: List<OfferHiringsDataVoice>) {
        offers.clear()
        offers.addAll(newOffers)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceOfferViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.valrobex_ldi_layout, parent, false)
        offerView = itemView
        return VoiceOfferViewHolder(offerView, parent.context)
    }

    override fun onBindViewHolder(holder: VoiceOfferViewHolder, position: Int) {
        val offer = offers[position]
        holder.bindOffer(offer)
    }

    override fun getItemCount(): Int = offers.size

    /**
     * Keeps the row view and the parent's context; the context supplies colors, drawables, the
     * connectivity check and the stored reference date.
     */
    class VoiceOfferViewHolder(private val rootView: View, private val context: Context) :
        RecyclerView.ViewHolder(rootView) {

        @SuppressLint("SetTextI18n")
        fun bindOffer(offer: OfferHiringsDataVoice) {
            // Matches "voz" ignoring case; any other or missing type collapses the card and its
            // spacer, so the row stays in the list but takes no visible space.
            if (offer.type.isNullOrEmpty() || offer.type?.lowercase(Locale.getDefault()) != "voz") {
                rootView.findViewById<CardView>(ViewIds.ll_minutes_card_view).visibility = View.GONE
                rootView.findViewById<LinearLayout>(ViewIds.empty_space_layout_pos).visibility = View.GONE
                return
            }
            // A recycled holder may still carry the hidden state from a non-voice offer, so both
            // views are made visible again here.
            rootView.findViewById<CardView>(ViewIds.ll_minutes_card_view).visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(ViewIds.empty_space_layout_pos).visibility = View.VISIBLE

            // Without an expiry date only the description is shown, and the usage block is swapped
            // for the error card with a click listener.
            val amountExpDate = offer.amountExpDate ?: run {
                rootView.findViewById<TextView>(ViewIds.tv_title_description).text = offer.description ?: ""
                rootView.findViewById<ConstraintLayout>(ViewIds.cl_data_roaming).visibility = View.GONE
                rootView.findViewById<View>(ViewIds.error_card_valrobex).visibility = View.VISIBLE
                rootView.findViewById<View>(ViewIds.error_card_valrobex).setOnClickListener { onCardClick(it) }
                return
            }

            // Restores the usage block and both validity views that an earlier binding of this
            // holder may have hidden.
            rootView.findViewById<ConstraintLayout>(ViewIds.cl_data_roaming).visibility = View.VISIBLE
            rootView.findViewById<View>(ViewIds.error_card_valrobex).visibility = View.GONE
            rootView.findViewById<TextView>(ViewIds.tv_minutes_ldi).visibility = View.VISIBLE
            rootView.findViewById<TextView>(ViewIds.textView5).visibility = View.VISIBLE

            // A date rejected by DateUtil hides the validity text, though that text is still set
            // further down.
            if (!DateUtil.isDateValid(amountExpDate)) {
                rootView.findViewById<TextView>(ViewIds.tv_minutes_ldi).visibility = View.GONE
            }

            // Normalizar dados (evitar negativos)
            if (!offer.amount.isNullOrEmpty()) {
                if (offer.amount!!.toInt() < 0) offer.amount = "0"
            } else {
                offer.amount = "0"
            }

            if (!offer.remaining.isNullOrEmpty()) {
                if (offer.remaining!!.toInt() < 0) offer.remaining = "0"
            } else {
                offer.remaining = "0"
            }

            // A missing utilized becomes "0", while a negative one keeps its size and loses its
            // sign, e.g. "-20" becomes "20", so it still counts toward the percentage.
            if (offer.utilized.isNullOrEmpty()) offer.utilized = "0"
            offer.utilized?.let {
                val util = it.toInt()
                if (util < 0) {
                    offer.utilized = Math.abs(util).toString()
                }
            }

            // Fixed to false, so the color and drawable choices below take the non-booster
            // branches.
            val isRomingBooster = false

            // Título
            rootView.findViewById<TextView>(ViewIds.tv_title_description).text = offer.description ?: ""

            // Porcentagem
            rootView.findViewById<TextView>(ViewIds.tv_percent_amount).text = getPercentText(offer)
            // The percentage is computed again for the color, the bar value and the drawable; all
            // three read the same normalized offer, so they agree.
            rootView.findViewById<TextView>(ViewIds.tv_percent_amount).setTextColor(
                getProgressColor(calculateUsagePercent(offer), isRomingBooster)
            )

            // Barra de progresso
            rootView.findViewById<ProgressBar>(ViewIds.progress_bar_ldi).progress = calculateUsagePercent(offer).toInt()
            rootView.findViewById<ProgressBar>(ViewIds.progress_bar_ldi).progressDrawable = getProgressDrawable(context, calculateUsagePercent(offer), isRomingBooster)

            // Total e consumido
            rootView.findViewById<TextView>(ViewIds.total_volume_utilized).text = "${offer.amount?.let { Math.abs(it.toInt()) }} min"
            rootView.findViewById<TextView>(ViewIds.consumed_value_remained).text = "${offer.remaining?.let { Math.abs(it.toInt()) }} min"

            // Validade
            rootView.findViewById<TextView>(ViewIds.tv_minutes_ldi).text = offer.amountExpDate?.let { getExpirationText(it) }
            // getExpirationText returns an empty string when it fails, and in that case the
            // companion label is hidden as well.
            if (rootView.findViewById<TextView>(ViewIds.tv_minutes_ldi).text == "") {
                rootView.findViewById<TextView>(ViewIds.textView5).visibility = View.GONE
            }

            // Data de referência quando sem conexão
            if (!hasInternetConnection(context)) {
                rootView.findViewById<TextView>(ViewIds.tv_refer_data).visibility = View.VISIBLE
                rootView.findViewById<TextView>(ViewIds.tv_refer_data).text = "Referente a: " + getReferenceDate()
            } else {
                rootView.findViewById<TextView>(ViewIds.tv_refer_data).visibility = View.GONE
            }
        }

        companion object {
            @JvmStatic
            fun formatPercentText(percent: Double): String {
                val percentFormatted = String.format("%.0f", percent)
                val suffix = if (percent.toInt() == 1) "% utilizado" else "% utilizados"
                return "$percentFormatted$suffix"
            }
        }

        /**
         * Any exception from the calculation or the formatting is reported to CrashReporter and
         * yields an empty label.
         */
        fun getPercentText(offerHiringsData: OfferHiringsDataVoice): String {
            return try {
                val percent = calculateUsagePercent(offerHiringsData)
                formatPercentText(percent.toDouble())
            } catch (ex: Exception) {
                CrashReporter.recordException(ex)
                ""
            }
        }

        /**
         * The conditions are checked in order: for non-booster offers 0 to 79 gives cerulean, 80
         * to 99 orange and 100 or more red, and anything left, such as a negative value, gets
         * gray.
         */
        fun getProgressColor(percent: Long, isRomingBooster: Boolean): Int {
            return when {
                !isRomingBooster && percent == 0L -> ContextCompat.getColor(context, ColorResources.colorCerulean)
                !isRomingBooster && percent in 1L..79L -> ContextCompat.getColor(context, ColorResources.colorCerulean)
                isRomingBooster && percent == 0L -> ContextCompat.getColor(context, ColorResources.colorGrayUnselected)
                isRomingBooster && percent in 1L..79L -> ContextCompat.getColor(context, ColorResources.colorNavy80)
                percent in 80L..99L -> ContextCompat.getColor(context, ColorResources.colorOrange)
                percent >= 100L -> ContextCompat.getColor(context, ColorResources.colorRed)
                else -> ContextCompat.getColor(context, ColorResources.colorGrayUnselected)
            }
        }

        /**
         * Gives the truncated integer share of the amount used, capped at 100. With amount "150"
         * and utilized "45" it returns 45*100/150 = 30, and with utilized "200" it returns 100.
         * Zero or missing values give 0, and a parse failure is reported and also gives 0.
         */
        fun calculateUsagePercent(offerHiringsData: OfferHiringsDataVoice): Long {
            try {
                if (!offerHiringsData.utilized.isNullOrEmpty() && !offerHiringsData.amount.isNullOrEmpty()) {
                    val amount = offerHiringsData.amount!!.toInt()
                    if (amount > 0) {
                        val utilized = offerHiringsData.utilized!!.toLong()
                        val total = amount.toLong()

                        if (utilized >= 1L && total >= 1L) {
                            return if (utilized <= total) {
                                (utilized * 100L) / total
                            } else {
                                100L
                            }
                        }
                    }
                }
                return 0L
            } catch (ex: Exception) {
                CrashReporter.recordException(ex)
                return 0L
            }
        }

        /**
         * Follows the same ranges as getProgressColor but with drawables: 0 to 79 is blue (dark
         * blue for boosters), 80 to 99 orange, 100 or more red, and anything else, such as a
         * negative value, gray.
         */
        fun getProgressDrawable(context: Context, percent: Long, isRomingBooster: Boolean): Drawable {
            return when {
                isRomingBooster && percent in 0L..79L -> getDrawableCompat(context, DrawableIds.bg_dark_blue_progressbar)
                !isRomingBooster && percent in 0L..79L -> getDrawableCompat(context, DrawableIds.bg_blue_progressbar)
                percent in 80L..99L -> getDrawableCompat(context, DrawableIds.bg_orange_progressbar)
                percent >= 100L -> getDrawableCompat(context, DrawableIds.bg_red_progressbar)
                else -> getDrawableCompat(context, DrawableIds.bg_gray)
            }
        }

        /**
         * Loads the drawable through the context's theme using the two-argument
         * Resources.getDrawable, which is available from API 21.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        fun getDrawableCompat(context: Context, id: Int): Drawable {
            return context.resources.getDrawable(id, context.theme)
        }

        /**
         * Puts the remaining day count before the formatted date when the count is positive, e.g.
         * "1" gives "1 dia - " plus the date and "5" gives "5 dias - " plus the date. Zero or
         * empty counts show only the date, and failures are reported and return an empty string.
         */
        fun getExpirationText(amountExpDate: String): String {
            return try {
                val dd = DateUtil.getExpirationDifferenceBetweenTwoDates(amountExpDate)
                val days = if (dd == "1") "dia" else "dias"

                // The empty check runs before toInt so that an empty difference does not throw.
                if (dd != "" && dd.toInt() > 0) {
                    "$dd $days - ${DateUtil.getFormattedDate(amountExpDate)}"
                } else {
                    DateUtil.getFormattedDate(amountExpDate)
                }
            } catch (ex: Exception) {
                CrashReporter.recordException(ex)
                ""
            }
        }

        /**
         * On API 23 and above, only an active network with cellular, Wi-Fi or Ethernet transport
         * counts. A missing network, missing capabilities or any other transport falls through to
         * false. Older versions rely on the deprecated NetworkInfo connected flag.
         */
        fun hasInternetConnection(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.let {
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        Timber.tag("Internet").i("NetworkCapabilities.TRANSPORT_CELLULAR")
                        return true
                    }
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        Timber.tag("Internet").i("NetworkCapabilities.TRANSPORT_WIFI")
                        return true
                    }
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        Timber.tag("Internet").i("NetworkCapabilities.TRANSPORT_ETHERNET")
                        return true
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                val activeNetwork = connectivityManager.activeNetworkInfo
                @Suppress("DEPRECATION")
                return activeNetwork?.isConnected == true
            }
            return false
        }

        /**
         * Returns the date-time string that SharedPreferencesManager has stored for this context;
         * bindOffer shows it after the "Referente a: " prefix when offline.
         */
        fun getReferenceDate(): String {
            return SharedPreferencesManager.getProcessDateTime(context)
        }

        private fun onCardClick(view: View) {
        }
    }
}
