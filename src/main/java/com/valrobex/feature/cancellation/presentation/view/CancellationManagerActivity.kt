/*
 * Hosts the cancellation flow in a screen whose layout holds a navigation host fragment, and loads
 * the billing dependency modules as it is created. On destroy it clears cached data and then
 * unloads all modules. The toolbar colour comes from the customer's plan in the session. Screens
 * hosted by the navigation graph call the public methods to set the title and back action, hide
 * the back icon and choose how the keyboard resizes the window.
 */
package com.valrobex.feature.cancellation.presentation.view

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.session.CustomerSession
import com.valrobex.feature.cancellation.R
import cancellation.databinding.CancellationManagerBinding
import app.cancellation.cache.clear.CacheClearer
import app.cancellation.di.CancellationModules
import org.koin.android.ext.android.inject

class CancellationManagerActivity : AppCompatActivity() {

    private lateinit var binding: CancellationManagerBinding

    private lateinit var navController: NavController

    private val viewModel: CacheClearer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CancellationManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loaded after the content view is set and before the nav host fragment is looked up; it
        // is unloaded again in onDestroy.
        CancellationModules.loadBillingModules()
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        setupToolbar()
    }

    override fun onDestroy() {
        // Runs before the modules are unloaded: inject() resolves lazily, so this call may be the
        // first to resolve the dependency.
        viewModel.clearAll()
        CancellationModules.unloadAllModules()
        super.onDestroy()
    }

    private fun setupToolbar(): Toolbar {
        val toolbar = binding.baseToolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(this, getToolbarColor()))
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_toolbar)
        return toolbar
    }

    private fun getToolbarColor(): Int {
        return when {
            // The black check comes first, so a "beta" plan with a family core domain still gets
            // the black colour; a null core domain only fails this check and falls through to the
            // plan checks.
            CustomerSession.getPlanName() == BLACK || CustomerSession.getCoreDomain()?.isFamily == true -> {
                R.color.colorTimBlack
            }
            CustomerSession.getPlanName() == BETA -> R.color.colorTimBeta
            else -> R.color.colorDarkishBlue
        }
    }

    /**
     * A null title leaves the toolbar title empty.
     */
    fun setTitleText(title: String?) {
        binding.toolbarTitleCancellation.text = title
    }

    fun setNavigationClickListener(itemClick: () -> Unit) {
        // Replaces any listener set before, so only the latest callback runs.
        binding.baseToolbar.setNavigationOnClickListener {
            itemClick()
        }
    }

    fun hideNavigationIcon() {
        binding.baseToolbar.navigationIcon = null
    }

    fun setKeyboardAdjust(smallSize: Boolean) {
        // True pans the window so the focused field stays visible; false leaves the layout as it
        // is when the keyboard opens.
        if (smallSize) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    companion object {
        const val BETA = "beta"
        const val BLACK = "black"
    }
}
