/*
 * Hosts the protocol search screen. It sets up the toolbar, builds a SearchProtocolFragment whose
 * arguments depend on the intent extras, adds it to the fragment container and records a
 * screen-view event. A back press closes the activity when one back-stack entry remains, and
 * otherwise pops the top fragment from the same container.
 */
package com.valrobex.feature.protocol.search.presentation.view.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import br.com.timbrasil.valrobex.R

import com.accenture.valrobex.activities.BaseActivity

import app.fragment.FragmentNavigator
import app.search.protocol.view.SearchProtocolFragment
import app.resources2.ViewIds
import analytics.tracking.AnalyticsTracker

class SearchProtocolActivity: BaseActivity() {

    companion object {

    }

    /**
     * If popping throws any exception, the activity is finished, so an error during the pop still
     * closes the screen.
     */
    override fun onBackPressed() {
        try {
            if (supportFragmentManager.backStackEntryCount == 1) {
                this.finish()

            } else {
                FragmentNavigator.popFragment(this, R.id.llSearchProtocolFragmentContainer)
            }
        } catch (e: java.lang.Exception) {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_protocol)
        setupToolbar(findViewById<Toolbar>(ViewIds.toolbar), getString(R.string.history_protocol_toolbar_title), true)

        // LAST_15_DAYS is checked before SEARCH_BY_PROTOCOL. In the protocol case, the first
        // bundle is dropped and bundleSecond is used instead. A PROTOCOL_NUMBER of 13 or more
        // characters is passed along with SEARCH_BY_PROTOCOL set to true. A 12-character number
        // yields only SEARCH_BY_PROTOCOL set to false. A missing number yields an empty bundle.
        var fragment: Fragment = SearchProtocolFragment()
        if (intent.extras != null) {
            val bundle = Bundle()
            if (intent.extras?.getBoolean("LAST_15_DAYS", false)!!) {
                bundle.putBoolean("LAST_15_DAYS", true)
                fragment.arguments = bundle
            } else if (intent.extras?.getBoolean("SEARCH_BY_PROTOCOL", false)!!) {
                bundle.putBoolean("SEARCH_BY_PROTOCOL", true)
                val bundleSecond = Bundle()
                if (intent.extras != null) {
                    intent.extras!!.getString("PROTOCOL_NUMBER")?.let {
                        if (it.length >= 13) {
                            bundleSecond.putString("PROTOCOL_NUMBER", it)
                            bundleSecond.putBoolean("SEARCH_BY_PROTOCOL", true)
                        } else {
                            bundleSecond.putBoolean("SEARCH_BY_PROTOCOL", false)
                        }
                    }
                }
                fragment.arguments = bundleSecond
            }
        }


        // The container id is the same one onBackPressed pops from, so back navigation acts on
        // this fragment stack.
        FragmentNavigator.addFragment(this, SearchProtocolFragment.TAG, fragment, R.id.llSearchProtocolFragmentContainer)
        AnalyticsTracker.getInstance(this).trackEvent(
                "Nome_Da_Tela",
                "Consulta-De-Protocolo",
                "screen_view"
        )
    }
}
