/*
 * Shows LDI minute entries in a vertical nested list inside a recycler row, and hides the row
 * while loading or when there is nothing to show. The init block wires the list once. Each
 * showItems call then either hides the row, or reveals the card, replaces its own copy of the
 * entries and passes them to the adapter.
 */
package app.roaming.ldi.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import app.roaming.adapter.MinutesAdapter

import com.lanlevio.module.roaming.model.domain.MinutesLDIDomain

class MinutesLdiHolder(
    val view: View,
    val context: Context
) : RecyclerView.ViewHolder(view) {

    internal val adapter: MinutesAdapter by lazy {
        MinutesAdapter(openFromFamily = false)
    }

    /**
     * Initialised before the init block runs, so setupRecyclerView can use it there.
     */
    var recyclerView: RecyclerView = view.findViewById(ViewIds.valrobex_rv_minutes_ldi)

    var items: MutableList<MinutesLDIDomain> = mutableListOf()

    init {
        setupRecyclerView()
    }

    fun showItems(items: List<MinutesLDIDomain>?, isLoading: Boolean) {

        // Loading takes priority: three entries with isLoading true still hide the row.
        if (items.isNullOrEmpty() || isLoading) {
            hideView()
        } else {
            view.visibility = View.VISIBLE
            view.findViewById<LinearLayout>(ViewIds.ll_minutes_card_view).visibility = View.VISIBLE
            view.findViewById<View>(ViewIds.loading_or_error_view_minutes).visibility = View.GONE

            this.items.clear()
            this.items.addAll(items)

            adapter.setItems(items)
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
