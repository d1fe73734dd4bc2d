/*
 * Hosts the hub navigation graph and passes launch data into it. On creation it reads an offer
 * product, an in-app purchase config and a deeplink from the intent extras, packs them into one
 * Bundle and sets that Bundle as the default value of graph arguments before wiring the toolbar to
 * the NavController. A destination listener then hides the toolbar on the offer detail screen and
 * restores it elsewhere. The activity registers itself in an injected holder in onCreate and
 * removes itself in onDestroy.
 */
package com.valrobex

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.feedback.ActivityHolder
import app.base.feature.hub.R
import hub.binding.HubActivityMainBinding
import com.valrobex.network.feature.hub.home.model.domain.HubDeeplink
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import org.koin.android.ext.android.inject

class HubMainActivity : AppCompatActivity() {

    private lateinit var binding: HubActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Both are read from the intent extras and stay null when the matching extra is absent;
     * setupNavigation checks them again to pick which graph arguments to add.
     */
    private var hubOfferProduct: HubOfferProduct? = null
    private var inAppPurchaseConfig: ConfigParameter? = null

    /**
     * Resolved lazily through Koin on first access, in onCreate.
     */
    private val dependency: ActivityHolder by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HubActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This has to run before setupNavController, because it reaches setupNavigation, which
        // assigns the lateinit navController that the listener setup uses.
        handleIntentExtras()
        setupNavController()
        dependency.activity = this
    }

    companion object {
        private const val HUB_OFFER_ARG = "HUB_OFFER_ARG"
        private const val HUB_IN_APP_PURCHASE_ARG = "HUB_IN_APP_PURCHASE_ARG"
        private const val BUNDLE_DEEPLINK = "bundle_deeplink"
    }

    override fun onDestroy() {
        // Called before super so the holder drops this instance while it is still being torn down.
        dependency.clearActivity(this)
        super.onDestroy()
    }

    private fun handleIntentExtras() {
        (intent.extras ?: Bundle()).run {
            hubOfferProduct = getParcelable(HUB_OFFER_ARG)
            inAppPurchaseConfig = getParcelable(HUB_IN_APP_PURCHASE_ARG)
            val bundle = Bundle()
            // When an offer exists, the config goes in under its key even if it is null, and any
            // deeplink extra is ignored.
            if (hubOfferProduct != null) {
                bundle.putParcelable(
                    HUB_IN_APP_PURCHASE_ARG,
                    inAppPurchaseConfig
                )
                bundle.putParcelable(
                    HUB_OFFER_ARG,
                    hubOfferProduct
                )
            } else {
                val deeplink: HubDeeplink? = getParcelable(BUNDLE_DEEPLINK)
                bundle.putParcelable(
                    BUNDLE_DEEPLINK,
                    deeplink
                )
            }
            setupNavigation(bundle)
        }
    }

    private fun setupNavigation(bundle: Bundle) {
        setSupportActionBar(binding.toolbar)
        navController = Navigation.findNavController(this, R.id.navigationHostFragment).apply {
            if (hubOfferProduct != null) {
                // The whole packed Bundle, not a single parcelable, becomes the argument default,
                // so destinations read their values from that nested Bundle.
                val navArgument: NavArgument = NavArgument.Builder().setDefaultValue(bundle).build()
                graph.addArgument(HUB_OFFER_ARG, navArgument)
            } else {
                val navArgument: NavArgument = NavArgument.Builder().setDefaultValue(bundle).build()
                graph.addArgument(BUNDLE_DEEPLINK, navArgument)
            }
            // This argument is added only when a config arrived; it reuses the same Bundle as its
            // default.
            if (this@HubMainActivity.inAppPurchaseConfig != null) {
                val navArgument: NavArgument = NavArgument.Builder().setDefaultValue(bundle).build()
                graph.addArgument(HUB_IN_APP_PURCHASE_ARG, navArgument)
            }
        }
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The non-short-circuit or evaluates super.onSupportNavigateUp even when the NavController
        // already handled the up action.
        return navController.navigateUp(appBarConfiguration) or super.onSupportNavigateUp()
    }


    /**
     * Setup NavController listener
     */
    private fun setupNavController() {
        // The offer detail screen hides the toolbar, and every other destination shows it again
        // and clears the fullscreen flag.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.offerDetailFragment) {
                hideBanner()
            } else {
                binding.toolbar.setVisibility(View.VISIBLE)
                exitFullscreen()
            }
        }
    }

    private fun hideBanner() {
        // GONE, unlike INVISIBLE, also releases the toolbar's layout space.
        binding.toolbar.setVisibility(View.GONE)
    }

    /**
     * <p>
     * Remove FullScreen view
     * </p>
     */
    private fun exitFullscreen() {
        // Clearing an unset flag is harmless, so this runs on every non-offer destination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

}
