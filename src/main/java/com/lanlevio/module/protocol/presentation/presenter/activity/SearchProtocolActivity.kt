/*
 * Hosts the protocol search fragment in a single container and decides what the back button does
 * for it. onCreate sets the layout and adds one SearchProtocolFragment. On back, the activity
 * finishes when exactly one back-stack entry remains; otherwise FragmentNavigator pops the
 * container.
 */
package com.lanlevio.module.protocol.presentation.presenter.activity

import android.os.Bundle
import app.core.base.R
import app.core.base.protocol.search.view.fragment.SearchProtocolFragment
import app.fragment.FragmentNavigator
import com.lanlevio.module.shared.base.BaseActivity

class SearchProtocolActivity : BaseActivity(){

    override fun onBackPressed() {
        try {
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                FragmentNavigator.popFragment(this, R.id.llSearchProtocolFragmentContainer)
            }
        } catch (ex: Exception) {
            // Any exception during the back-stack check or the pop closes the activity, so a back
            // press is never left unhandled.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_protocol)

        FragmentNavigator.addFragment(
            this,
            SearchProtocolFragment.TAG,
            SearchProtocolFragment(),
            R.id.llSearchProtocolFragmentContainer
        )
    }
}
