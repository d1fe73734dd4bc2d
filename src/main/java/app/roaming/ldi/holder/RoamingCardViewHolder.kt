/*
 * Fills a RecyclerView row with roaming package cards, inflating one layout per offer at runtime
 * into a single LinearLayout container. setItems stores the offers and the error flag, then
 * renderList clears the container and renderState picks the error card, the data cards or a
 * loading card, in that priority. Each data card colours its usage text and progress bar from the
 * offer's count, with bands split at 80 and 100. The error card's refresh action passes navigation
 * to the MainActivity home actions.
 */
package app.roaming.ldi.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.core.shared.util.getDrawableById
import app.roaming.RoamingOffer
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity

class RoamingCardViewHolder(private val rootView: View, private val context: Context) : RecyclerView.ViewHolder(rootView) {
    /**
     * When true the error card is shown even if offers were given.
     */
    var showError = false
    private var items = mutableListOf<RoamingOffer>()

    /**
     * A null offers list leaves items empty, which renders the loading card unless error is true.
     */
    fun setItems(offers: List<RoamingOffer>?, error: Boolean) {
        items.clear()
        offers?.let { items.addAll(it) }
        this.showError = error
        renderList()
    }

    fun renderList() {
        // Every render appends new child views, so the container is emptied first; without this,
        // cards from earlier binds would pile up.
        itemView.findViewById<LinearLayout>(ViewIds.ll_roaming_data_card_container).removeAllViews()
        itemView.findViewById<LinearLayout>(ViewIds.ll_roaming_data_card_container).visibility = View.VISIBLE
        renderState()
    }


    /**
     * Bands: 1 to 79, 80 to 99, and 100 or more each get their own drawable, and anything below 1,
     * including 0 and negatives, gets the disabled drawable. Example: 85 gives the orange drawable
     * and 0 the disabled one. An exception during a lookup also falls back to the disabled
     * drawable.
     */
    fun progressDrawable(context: Context, measure: Long): Drawable {

        return try {
            if (1 <= measure && measure < 80) {
                context.getDrawableById(R.drawable.blue_progress_bar_horizontal)
            } else if (80 <= measure && measure < 100) {
                context.getDrawableById(R.drawable.orange_progress_bar_horizontal)
            } else if (measure >= 100) {
                context.getDrawableById(R.drawable.red_progress_bar_horizontal)
            } else {
                context.getDrawableById(R.drawable.progress_bar_disable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.getDrawableById(R.drawable.progress_bar_disable)

        }


    }

    /**
     * Uses the same bands as progressDrawable, except that 0 falls in the first band; negatives
     * reach the last branch, which returns the same colour as that first band. Example: 79 returns
     * the first colour and 100 the third.
     */
    fun progressColor(measure: Long): Int {
        return if (0 <= measure && measure < 80) {
            Color.parseColor("#297ca8")
        } else if (80 <= measure && measure < 100) {
            Color.parseColor("#f78b22")
        } else if (measure >= 100) {
            Color.parseColor("#ec002a")
        } else {
            Color.parseColor("#297ca8")

        }


    }

    fun showErrorCard() {
        itemView.findViewById<LinearLayout>(ViewIds.ll_roaming_data_card_container).removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false so it can be added to the container on the next line;
        // rootView must be a ViewGroup or the cast fails.
        val additionalCard = inflater.inflate(R.layout.roaming_erro_card_layout, rootView as ViewGroup, false)
        itemView.findViewById<LinearLayout>(ViewIds.ll_roaming_data_card_container).addView(additionalCard)
        additionalCard.findViewById<View>(ViewIds.viewDataHistoryErrorState).findViewById<View>(ViewIds.viewTouchToRefreshPGLoader).visibility = View.GONE
        // Tapping refresh shows the loader inside the error card and then opens the roaming list.
        additionalCard.findViewById<View>(ViewIds.viewDataHistoryErrorState).findViewById<LinearLayout>(ViewIds.viewTouchToRefreshLnRefresh).setOnClickListener {
            additionalCard.findViewById<View>(ViewIds.viewDataHistoryErrorState).findViewById<View>(ViewIds.viewTouchToRefreshPGLoader).visibility = View.VISIBLE
            navigateToRoaming()


        }
    }

    fun showLoadingCard() {
        itemView.findViewById<LinearLayout>(ViewIds.ll_roaming_data_card_container).removeAllViews()
        val inflater = LayoutInflater.from(context)
        val additionalCard = inflater.inflate(R.layout.additional_card_layout_loading, rootView as ViewGroup, false)
        itemView.findViewById<LinearLayout>(ViewIds.ll_roaming_data_card_container).addView(additionalCard)


    }

    /**
     * Only the first card shows the header, because showCurrentHeader turns false after it.
     * Example: three offers give a header on the first card only, and cards are added in list
     * order.
     */
    private fun renderDataCards() {
        var showCurrentHeader = true
        items.forEach {
            val inflater = LayoutInflater.from(context)
            val additionalCard = inflater.inflate(R.layout.roaming_data_card_layout, rootView as ViewGroup, false)
            bindPackageCard(additionalCard, it, showCurrentHeader)
            showCurrentHeader = false
        }
    }

    private fun bindPackageCard(additionalCard: View, offer: RoamingOffer, showCurrentHeader: Boolean) {
        additionalCard.findViewById<ConstraintLayout>(ViewIds.cl_header_roaming).visibility = if (showCurrentHeader) View.VISIBLE else View.GONE
        additionalCard.findViewById<TextView>(ViewIds.tv_name_roaming_package).text = offer.name
        additionalCard.findViewById<TextView>(ViewIds.tv_usage_roaming_packages).text = offer.percentConsumption
        // The offer's count sets both the text colour and the bar, and it is converted with toInt
        // for the bar's progress.
        additionalCard.findViewById<TextView>(ViewIds.tv_usage_roaming_packages).setTextColor(progressColor(offer.count))
        additionalCard.findViewById<ProgressBar>(ViewIds.progress_bar_roaming_packages).progress = offer.count.toInt()
        additionalCard.findViewById<ProgressBar>(ViewIds.progress_bar_roaming_packages).progressDrawable = progressDrawable(context, offer.count)
        // Each offer field goes into the view named here as it stands: flagUrl into the total
        // value text, currency into the consumed value text, details into the date text and
        // countryCode into the last update text.
        additionalCard.findViewById<TextView>(ViewIds.total_value_additional_packages).text = offer.flagUrl
        additionalCard.findViewById<TextView>(ViewIds.consumed_value_additional_packages).text = offer.currency
        additionalCard.findViewById<TextView>(ViewIds.tv_roaming_date).text = offer.details
        additionalCard.findViewById<TextView>(ViewIds.tv_last_update).text = offer.countryCode


        itemView.findViewById<LinearLayout>(ViewIds.ll_roaming_data_card_container).addView(additionalCard)


    }

    /**
     * context is a non-null constructor parameter, and it must be a MainActivity or the cast
     * throws ClassCastException.
     */
    fun navigateToRoaming() {
        if (context != null) {
            val activity = context as MainActivity
            activity.homeFragment.homeActions.loadRoamingList()
        }


    }

    /**
     * Example: with error false and no items, the loading card is shown; with error true, the
     * error card is shown whatever the items are.
     */
    fun renderState() {
        if (showError) {
            showErrorCard()
        } else if (items.size > 0) {
            renderDataCards()
        } else {
            showLoadingCard()
        }
    }
}
