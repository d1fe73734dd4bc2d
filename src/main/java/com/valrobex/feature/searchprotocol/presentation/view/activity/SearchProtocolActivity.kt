/*
 * Hosts the protocol search screen: sets the layout and toolbar, adds SearchProtocolFragment to
 * its container, and on back either closes the screen or pops a fragment.
 */
package com.valrobex.feature.searchprotocol.presentation.view.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar

import br.com.timbrasil.valrobex.R

import com.accenture.valrobex.activities.BaseActivity
import com.valrobex.feature.searchprotocol.presentation.view.fragment.SearchProtocolFragment
import com.lanlevio.module.stories.util.FragmentUtils

class SearchProtocolActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_protocol)
        setupToolbar(findViewById<Toolbar>(com.accenture.valrobex.R.id.toolbar), getString(R.string.search_protocol_toolbar_title), true)
        FragmentUtils.addFragment(this, SearchProtocolFragment.TAG, SearchProtocolFragment(), R.id.llSearchProtocolFragmentContainer)
    }

    override fun onBackPressed() {
        try {
            // A count of exactly 1 finishes the activity; a count of 0 or more than 1 pops from
            // the container instead. Any exception on either path also finishes it.
            if(supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                FragmentUtils.popFragment(this, R.id.llSearchProtocolFragmentContainer)
            }
        } catch (e: Exception) {
            finish()
        }
    }
}
