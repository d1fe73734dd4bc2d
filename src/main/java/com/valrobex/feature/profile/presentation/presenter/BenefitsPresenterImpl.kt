/*
 * Fetches offers or subscribed products for a given type in coroutines on the main dispatcher and
 * maps each result or failure to a view holder state. Empty results, a KotlinNullPointerException
 * and, for offers, an HTTP 204 response count as nothing to show rather than as errors. Any other
 * failure calls onError.
 */
package com.valrobex.feature.profile.presentation.presenter

import android.content.Context
import app.hub.benefits.cards.VasHeroBenefitsViewHolder
import benefits.repository.BenefitsRepositoryImpl
import kotlin.KotlinNullPointerException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BenefitsPresenterImpl (private val context: Context, private val view: VasHeroBenefitsViewHolder) {
    private val repository by lazy { BenefitsRepositoryImpl(context) }
    private var job = Job()
    private val coroutineContext: CoroutineContext get() = job + Dispatchers.Main
    private val scope = CoroutineScope(coroutineContext)

    fun getOffers(vasType: String) {
        scope.launch {
            try {
                val offers = repository.getOffers(vasType)
                if (offers.isNotEmpty()) {
                    // Only the first offer's products are bound; any later offers are ignored.
                    view.bindVasHeroes(offers.first().hubOfferProducts)
                } else {
                    view.hideBenefitsCard()
                }
            } catch (e: Exception) {
                if (e is KotlinNullPointerException) {
                    view.hideBenefitsCard()
                } else if ((e is HttpException) && (e.code() == 204)) {
                    view.hideBenefitsCard()
                } else {
                    view.onError()
                }
            }
        }
    }

    fun getSubscribedOffers(vasType: String) {
        view.showLoadingState()
        scope.launch {
            try {
                val products = repository.getSubscribedProducts(vasType)
                // An empty list is still bound after the tracking call, so the view gets both
                // calls.
                if (products.isEmpty()) {
                    view.trackVasHeroView()
                }
                view.bindExchangeServices(products)
            } catch (e: Throwable) {
                if (e is KotlinNullPointerException) {
                    view.trackVasHeroView()
                } else {
                    view.onError()
                }
            }
        }
    }
}
