/*
 * Hosts the hero exchange navigation flow and passes it the subscribed service from the launching
 * intent. onCreate sets the layout holding the nav host, copies the parcelable into a new bundle
 * and registers it as a graph-level default argument. It then attaches the activity to the
 * injected holder, and onDestroy detaches it.
 */
package com.valrobex.feature.hub.hubvasheroexchangeflow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.feedback.ActivityHolder
import app.mobile.hub.vas.R
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import org.koin.android.ext.android.inject

class HubVasHeroExchangeFlowNavActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private val flowViewModel by inject<ActivityHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hub_vas_hero_exchange_flow_nav)

        // Without extras, the nav controller stays unassigned and the graph gets no argument.
        intent.extras?.let {
            val serviceSigned: SubscribedProductDomain? =
                it.getParcelable("SERVICE_SIGNED_ARG")
            val arguments = Bundle()
            arguments.putParcelable("SERVICE_SIGNED_ARG", serviceSigned)
            initNavController(arguments)
        }

        flowViewModel.attachActivity(this)
    }

    // Hands the subscribed service to the navigation graph as a default argument.
    private fun initNavController(bundle: Bundle) {
        navController = Navigation.findNavController(this, R.id.hub_hero_exchange_flow_navigationHostFragment)
        // The default is the wrapper bundle itself, so a destination reading SERVICE_SIGNED_ARG
        // gets a Bundle whose own SERVICE_SIGNED_ARG entry holds the product, which may be null.
        val args = NavArgument.Builder().setDefaultValue(bundle).build()
        navController.graph.addArgument("SERVICE_SIGNED_ARG", args)
    }

    override fun onDestroy() {
        flowViewModel.clearActivity(this)
        super.onDestroy()
    }
}
