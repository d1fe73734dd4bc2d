package com.lanlevio.module.norvetec.looseservicelist.presentation.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.shared.core.R
import app.norvetec.list.view.NorveTecListFragment
import com.lanlevio.module.shared.base.BaseActivity

class NorveTecListActivity : BaseActivity() {

    /**
     * Assigned in initToolbar, so reading it before onCreate has run initToolbar throws.
     */
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_loose_service_list)
        // initToolbar must run before setupViews, because setupViews reads toolbar.
        initToolbar()
        setupViews()
    }

    fun setupViews() {
        toolbar.findViewById<TextView>(R.id.tv_header_title).setText(R.string.contract_services_title)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icn_back)
        toolbar.setNavigationOnClickListener { navigateBack() }
        // This is skipped when a fragment already fills the container, for example one restored
        // after recreation, so a second list is not added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.wallet_fragment) == null) {
            supportFragmentManager.beginTransaction().add(R.id.wallet_fragment, NorveTecListFragment()).commit()
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    // Pops the back stack while one of the flow's fragments is shown, otherwise closes the screen.
    fun navigateBack() {
        // The toolbar arrow and the system back button both end here, so both behave the same way.
        when {
            supportFragmentManager.findFragmentByTag("M4U_PAYMENT1") != null -> supportFragmentManager.popBackStack()
            supportFragmentManager.findFragmentByTag("NorveTecListFrag") != null -> supportFragmentManager.popBackStack()
            supportFragmentManager.findFragmentByTag("NorveTecTermOfAcceptFrag") != null -> supportFragmentManager.popBackStack()
            else -> finish()
        }
    }

    fun initToolbar() {
        toolbar = findViewById(R.id.tb_header)
    }

}
