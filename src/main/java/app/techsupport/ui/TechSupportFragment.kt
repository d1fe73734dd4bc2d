/*
 * Hosts the technical-support card list. Once the view is created, it sets the toolbar title and
 * gives the RecyclerView a vertical list layout and a new TechSupportCardAdapter. It also wires
 * pull-to-refresh, which swaps in a brand-new adapter rather than reloading the old one.
 * setupRefresh runs from both onViewCreated and onStart, and each call simply replaces the
 * previous listener with the same behavior.
 */
package app.techsupport.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ViewIds
import app.techsupport.view.adapter.TechSupportCardAdapter
import br.com.timbrasil.valrobex.R

class TechSupportFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tech_support, container, false)
    }

    override fun onStart() {
        super.onStart()

        setupRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title TextView sits inside the included toolbar, so it is looked up within that
        // include.
        this.requireView().findViewById<View>(ViewIds.include_toolbar_title_default).findViewById<TextView>(R.id.tv_header_title).text = "SUPORTE TÉCNICO"

        setupRecyclerView()
        setupRefresh()
    }

    private fun setupRecyclerView(){

        val rv_tech_support: RecyclerView = this.requireView().findViewById(ViewIds.rv_tech_support)
        rv_tech_support.layoutManager = LinearLayoutManager(context)

        val rv_tech_support_adapter = TechSupportCardAdapter(requireContext())
        rv_tech_support.adapter = rv_tech_support_adapter

    }

    private fun setupRefresh(){

        val swipe_layout_tech_support = this.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_layout_tech_support)
        swipe_layout_tech_support.setOnRefreshListener {
            // The swipe indicator is cleared right after the new adapter is set, without waiting
            // for the adapter.
            this.requireView().findViewById<RecyclerView>(ViewIds.rv_tech_support).adapter = TechSupportCardAdapter(requireContext())
            this.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_layout_tech_support).isRefreshing = false
        }

    }

}
