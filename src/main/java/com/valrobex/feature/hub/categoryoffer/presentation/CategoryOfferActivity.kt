/*
 * Shows the offers for one category named in the launching intent, loading them through the view
 * model and rendering the result in a list. onCreate inflates the binding, then init reads the
 * category name and optional purchase config from the extras, requests the offers, wires the back
 * button, list and error reload, and subscribes to the offer stream. While loading, the skeleton
 * is shown, errors reveal the error component, and a successful result is submitted to the
 * adapter. Tapping an item logs it to both trackers and opens the hub main screen with that offer
 * and any purchase config.
 */
package com.valrobex.feature.hub.categoryoffer.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.util.observeAll
import app.feedback.setVisibleOrGone
import app.analytics2.AnalyticsTracker
import app.tracking.events.StoreEvents
import app.hub.categoryoffer.di.CategoryOfferModuleLoader
import app.hub.categoryoffer.presentation.CategoryOfferViewModel
import app.hub.categoryoffer.presentation.adapter.HubOfferItemBinder
import hub.binding.CategoryOfferBinding
import com.valrobex.HubMainActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter

class CategoryOfferActivity : AppCompatActivity() {

    /**
     * Created on first access by OffersViewModelProvider with this activity as owner; NONE skips
     * synchronization, so it must only be touched from the main thread.
     */
    private val offersViewModel: CategoryOfferViewModel by lazy(LazyThreadSafetyMode.NONE, OffersViewModelProvider(this, null, null))
    /**
     * Empty until init reads it from the extras, and passed as is to tracking and reload.
     */
    private var categoryName: String = ""
    private val offerStore: StoreEvents by lazy { StoreEvents(baseContext) }
    private val offerCache: AnalyticsTracker by lazy { AnalyticsTracker(baseContext) }

    lateinit var binding: CategoryOfferBinding
    var inAppPurchaseConfig: ConfigParameter? = null

    /**
     * A null item name goes unchanged to the first tracker but becomes an empty string for the
     * second.
     */
    private val adapter = HubOfferItemBinder {
        offerStore.trackCategoryItemView(categoryName, it.name)
        offerCache.trackCategoryOffer(categoryName, it.name ?: "")
        openHubMain(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        CategoryOfferModuleLoader.loadModules()
        offerCache.trackScreen()

        val bundle = intent.extras

        // Without extras no request is made and the title is left unset.
        if (bundle != null) {
            categoryName = bundle.getString("CATEGORY_ARG", "")
            inAppPurchaseConfig = bundle.getParcelable("HUB_IN_APP_PURCHASE_ARG")
            binding.titleTextView.text = categoryName
            offersViewModel.getOfferListBy(categoryName)
        }

        binding.arrowBackImageView.setOnClickListener {
            onCloseClicked()
        }

        setupRecyclerView()
        observeOffers()
        // Reload repeats the request for the same category and hides the error view before the new
        // result arrives.
        binding.errorComponent.reloadClicked = {
            offersViewModel.getOfferListBy(categoryName)
            binding.errorComponent.visibility = View.GONE
        }
    }

    private fun onCloseClicked() {
        offerStore.trackCategoryBack(categoryName)
        offerCache.trackCategoryBack(categoryName)
        finish()
    }


    private fun observeOffers() {
        offersViewModel.getOffers().observeAll(
            this,
            onSuccess = {
                adapter.submitList(it)
                binding.errorComponent.visibility = View.GONE
            },
            onError = {
                binding.errorComponent.visibility = View.VISIBLE
                binding.errorComponent.showError(it)
            },
            loading = {
                binding.skeletonLinearLayout.setVisibleOrGone(it)
            }
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = this@CategoryOfferActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun openHubMain(hubOfferProduct: HubOfferProduct) {
        val intent = Intent(this, HubMainActivity::class.java).apply {
            putExtra("HUB_OFFER_ARG", hubOfferProduct)
            // The purchase config is forwarded only when present, under the same key it was read
            // from.
            inAppPurchaseConfig?.let { putExtra("HUB_IN_APP_PURCHASE_ARG", it) }
        }
        startActivity(intent)
    }

}
