/*
 * Hosts one package fragment under a fixed tag and reports a screen view for the package route
 * when created. The toolbar arrow calls navigateBack directly, while the system back press first
 * asks the fragment whether it is loading and cancels that load instead of leaving. Otherwise, and
 * on any failure, navigateBack pops the back stack while more than one fragment is attached and
 * finishes the activity when only one remains.
 */
package com.lanlevio.module.ixrevex.presentation.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import ui.ixrevex.IxreVexFragment
import app.ui.helpers.CrashReporter
import com.lanlevio.module.R
import app.packages.inject.PackageOptionsFragment
import app.analytics.screen.ScreenTracker
import com.lanlevio.module.shared.base.BaseActivity

class IxreVexActivity : BaseActivity() {

    companion object {
        const val PACKAGE_FRAGMENT_TAG = "package_tag"
        private const val PACKAGE_ROUTE = "android/contrate-pacote"
    }

    /**
     * Built with this activity at construction and used only once, in onCreate, to report the
     * route.
     */
    private val presenter = ScreenTracker(this)

    lateinit var toolbarTitle: TextView
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_additional_package)
        bindViews()
        init()
        openPackageRoute()
    }

    private fun openPackageRoute() {
        presenter.trackFifthScreen(PACKAGE_ROUTE)
    }

    private fun init() {
        toolbarTitle.text = resources.getString(R.string.package_toolbar_title)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icn_back_arrow)
        toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        val fragment = IxreVexFragment()
        // The tag check keeps a second copy from being added when the activity is recreated and
        // the fragment manager has restored the first; the new instance above is then discarded.
        if (supportFragmentManager.findFragmentByTag(PACKAGE_FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.wallet_fragment,
                fragment,
                PACKAGE_FRAGMENT_TAG
            ).addToBackStack(PACKAGE_FRAGMENT_TAG).commit()
        }
    }

    private fun bindViews() {
        toolbarTitle = findViewById(R.id.tv_header_title)
        toolbar = findViewById(R.id.tb_header)
    }

    override fun onBackPressed() {
        // Falls back to plain back navigation when the tagged fragment is missing or of another type
        try {
            val packageFragment: PackageOptionsFragment =
                supportFragmentManager.findFragmentByTag(
                    PACKAGE_FRAGMENT_TAG
                ) as PackageOptionsFragment
            // While the fragment reports loading, back cancels the load rather than leaving the
            // screen.
            if (packageFragment.isLoading()) {
                packageFragment.cancelLoading()
            } else {
                navigateBack()
            }
        } catch (t: Throwable) {
            // Any throwable is reported first, including one raised by isLoading or cancelLoading,
            // and then back navigation still happens.
            CrashReporter.recordException(t)
            navigateBack()
        }
    }

    private fun navigateBack() {
        if (supportFragmentManager.findFragmentByTag(
                PACKAGE_FRAGMENT_TAG
            ) != null
        ) {
            // fragments.size counts every fragment attached to this manager, not back-stack
            // entries: with two attached, back pops the top transaction, and with only the package
            // fragment it finishes.
            if (supportFragmentManager.fragments.size > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
}
