/*
 * Shows voice offers in a vertical nested list inside a recycler row, and hides the row while
 * loading or when the list is null or empty. The init block attaches the layout manager and
 * adapter once. Each showItems call then either hides the row, or shows the card, swaps in the new
 * offers locally and hands them to the adapter through setOffers.
 */
package app.roaming.ldi.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import app.roaming.adapter.VoiceOffersAdapter

import com.lanlevio.module.roaming.model.entity.OffersDataVoice

class OffersLdiHolder(
    val view: View,
    val context: Context
) : RecyclerView.ViewHolder(view) {

    val adapter: VoiceOffersAdapter by lazy {
        VoiceOffersAdapter()
    }

    /**
     * Assigned before the init block runs, since setupRecyclerView reads it there.
     */
    var recyclerView: RecyclerView =
        view.findViewById(ViewIds.valrobex_rv_current_offers_ldi)

    var items: MutableList<OffersDataVoice> = mutableListOf()

    init {
        setupRecyclerView()
    }

    fun showItems(items: List<OffersDataVoice>?, isLoading: Boolean) {

        if (items.isNullOrEmpty() || isLoading) {
            hideView()
        } else {
            view.visibility = View.VISIBLE
            view.findViewById<LinearLayout>(ViewIds.ll_minutes_card_view).visibility =
                View.VISIBLE
            view.findViewById<View>(ViewIds.loading_or_error_view_minutes).visibility =
                View.GONE

            // Clearing first means items holds only the latest list and never merges it with
            // offers from earlier calls.
            this.items.clear()
            this.items.addAll(items)
            adapter.setOffers(items)
        }
    }

    fun hideView() {
        view.visibility = View.GONE
    }

    fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }
}
