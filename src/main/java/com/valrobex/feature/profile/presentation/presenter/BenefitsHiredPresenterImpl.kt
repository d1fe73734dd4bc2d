/*
 * Loads the home configuration, then fetches subscribed products from two repository sources and
 * tells the view holder which state to show: loading, products, default or error.
 * getConfigParameters drives the chain by passing the config list to getSignedOffers and by
 * storing the "cancel-loadingmessage" parameter in the cancellation repository. getSignedOffers
 * can also be called on its own, even with a null config list. All coroutines share one Job and
 * run on the main dispatcher.
 */
package com.valrobex.feature.profile.presentation.presenter

import android.content.Context
import app.hub.benefits.cards.HiredBenefitsViewHolder
import benefits.repository.BenefitsRepositoryImpl
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ItemOptionsEntity
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigVasCancellationRepository
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.Options
import kotlin.KotlinNullPointerException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BenefitsHiredPresenterImpl (private val context: Context, private val view: HiredBenefitsViewHolder) {
    private val repository by lazy { BenefitsRepositoryImpl(context) }
    var cancellationRepository = ConfigVasCancellationRepository()
    private var job = Job()
    /**
     * Joining the Job with Dispatchers.Main makes launched work run on the main thread, where the
     * view holder calls happen. The getter is read once, when scope is built.
     */
    private val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    private val scope = CoroutineScope(coroutineContext)

    fun getConfigParameters() {
        scope.launch {
            try {
                // getSignedOffers starts its own coroutine and returns at once, so the
                // cancellation parameter is stored before the offers arrive. Failures inside that
                // inner launch are not caught here.
                val configs = repository.getHomeConfig()
                getSignedOffers(configs)
                addCancellationParameter(configs)
            } catch(e: Exception) {
                // Any other failure, including one thrown by addCancellationParameter, shows the
                // error view instead.
                if (e is KotlinNullPointerException) {
                    view.showDefaultState()
                } else {
                    view.onError()
                }
            }
        }
    }

    fun getSignedOffers(configParameters: List<ConfigParameter>?) {
        // This is called before the launch, so the loading state appears at once, even when the
        // call comes from the outer coroutine.
        view.showLoadingState()
        scope.launch {
            val signedOffers : MutableList<SubscribedProductDomain> = mutableListOf()
            // Counts how many of the two sources threw. Each failure is only logged, so the other
            // source can still add its products.
            var failedSources = 0
            try {
                val signedOptionalOffers = repository.getSubscribedProducts("Avulso", configParameters)
                signedOffers.addAll(signedOptionalOffers)
            } catch (e: Exception) {
                Timber.d(e)
                failedSources++
            }

            try {
                val signedOptionalOffers = repository.getSubscribedProductsPlugins(configParameters)
                signedOffers.addAll(signedOptionalOffers)
            } catch (e: Exception) {
                Timber.d(e)
                failedSources++
            }

            // The default state shows when nothing is returned, and the error when both sources fail.
            if (failedSources < 2 && signedOffers.isEmpty()) {
                view.showDefaultState()
            } else if (signedOffers.isNotEmpty()) {
                // Products from one source are bound even when the other source failed.
                view.bindServices(signedOffers)
            } else {
                // Reached only when both sources threw and no products were collected.
                view.onError()
            }
        }
    }

    private fun toItemOptions(optionsList: List<Options>?): MutableList<ItemOptionsEntity> {
        val list = mutableListOf<ItemOptionsEntity>()

        // A null options list gives an empty result list.
        optionsList?.forEach { options ->
            list.add(ItemOptionsEntity(options.key.toString(), options.description.toString()))
        }

        return list
    }

    private fun addCancellationParameter(configParameters: List<ConfigParameter>) {
        // Only the first matching parameter is stored; when nothing matches, nothing is added.
        configParameters.find {
            it.key == "cancel-loadingmessage"
        }?.let {
            cancellationRepository.add(it.key, it.type, it.value, it.description,
                toItemOptions(it.options))
        }
    }
}
