/*
 * Shows voice offer hirings in a vertical nested list inside a recycler row, and hides the row
 * while loading or when the list is null or empty. Setup in init attaches the adapter once. Each
 * showItems call then either hides the row, or shows the card, replaces the held copy of the
 * offers and passes them to the adapter through setOffers.
 */
package app.roaming.ldi.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import app.roaming.adapter.VoiceOfferAdapter

import com.lanlevio.module.roaming.model.entity.OfferHiringsDataVoice

class OffersHiringsLdiHolder(
    val view: View,
    val context: Context
) : RecyclerView.ViewHolder(view) {

    val adapter: VoiceOfferAdapter by lazy {
        VoiceOfferAdapter()
    }

    var recyclerView: RecyclerView = view.findViewById(ViewIds.valrobex_rv_current_offers_ldi)

    var items: MutableList<OfferHiringsDataVoice> = mutableListOf()

    init {
        setupRecyclerView()
    }

    fun showItems(items: List<OfferHiringsDataVoice>?, isLoading: Boolean) {

        // A null list, an empty list and isLoading true each lead to the hidden state.
        if (items.isNullOrEmpty() || isLoading) {
            hideView()
        } else {
            view.visibility = View.VISIBLE
            view.findViewById<LinearLayout>(ViewIds.ll_minutes_card_view).visibility =
                View.VISIBLE
            view.findViewById<View>(ViewIds.loading_or_error_view_minutes).visibility =
                View.GONE

            this.items.clear()
            this.items.addAll(items)

            adapter.setOffers(items)
        }
    }

    /**
     * Only the row itself is hidden; the next non-empty, non-loading call makes it visible again.
     */
    fun hideView() {
        view.visibility = View.GONE
    }

    fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }
}
