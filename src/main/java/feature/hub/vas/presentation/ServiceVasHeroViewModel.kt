/*
 * Fetches feature config, Netflix subscription data and VAS_HERO offers from HubDataSource, and
 * sends service subscription requests through the use case. Each public method launches its own
 * coroutine in viewModelScope, so it returns at once and its work is cancelled when the view model
 * is cleared. Results and caught exceptions are wrapped in Resource2 values and pushed into a
 * private SingleLiveEvent. Observers read that SingleLiveEvent through a public property that
 * holds the same instance. The methods share no state and can be called in any order.
 */
package feature.hub.vas.presentation

import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.hub.home.repository.HubDataSource
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.HubNetflixSubscriptionResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import jalberio.domain.usecase.ServiceSubscriptionVASUseCase
import kotlinx.coroutines.launch

/**
 * Built by vasModule, where Koin's get() resolves both constructor arguments.
 */
class ServiceVasHeroViewModel(
    private val repository: HubDataSource,
    private val subscriptionVasUseCase: ServiceSubscriptionVASUseCase
) : BaseViewModel2() {

    private val offersMutable = SingleLiveEvent<Resource2<List<HubOfferProduct>>>()
    /**
     * This is the same object as offersMutable, so observers receive every value that loadOffers
     * posts.
     */
    val offers: SingleLiveEvent<Resource2<List<HubOfferProduct>>> = offersMutable

    private val configParametersMutable = SingleLiveEvent<Resource2<List<ConfigParameter>>>()
    val configParameters: SingleLiveEvent<Resource2<List<ConfigParameter>>> =
        configParametersMutable

    private val netflixSubscriptionMutable =
        SingleLiveEvent<Resource2<HubNetflixSubscriptionResponse>>()
    val netflixSubscription: SingleLiveEvent<Resource2<HubNetflixSubscriptionResponse>> =
        netflixSubscriptionMutable

    private val disneySubscriptionMutable =
        SingleLiveEvent<Resource2<String>>()
    val disneySubscription: SingleLiveEvent<Resource2<String>> = disneySubscriptionMutable

    /**
     * Exceptions are caught inside the coroutine, so a failed request becomes an error value in
     * configParameters instead of reaching the scope.
     */
    fun loadHomeConfig() {
        viewModelScope.launch {
            try {
                val result = repository.getFeatureConfig()
                postSuccessLiveData(configParametersMutable, result)
            } catch (ex: Exception) {
                setErrorLiveData(configParametersMutable, ex)
            }
        }
    }

    /**
     * Follows the same catch-and-wrap pattern as loadHomeConfig, with its own separate stream.
     */
    fun loadNetflixSubscription() {
        viewModelScope.launch {
            try {
                val result = repository.getNetflixSubscription()
                postSuccessLiveData(netflixSubscriptionMutable, result)
            } catch (ex: Exception) {
                setErrorLiveData(netflixSubscriptionMutable, ex)
            }
        }
    }

    fun loadOffers() {
        viewModelScope.launch {
            // Loading is switched on before the request; the finally block switches it off after
            // both success and error. The offers or the error are posted, so they come after that
            // (a page that observes once the load has failed still gets the error).
            setLoadingState(offersMutable, true)
            try {
                // Example: two categories holding products [a, b] and [c] map to two lists, which
                // are then flattened into [a, b, c] in category order. No categories yields an
                // empty list, which is still posted as success.
                val ofertas = repository
                    .getOfferCategories("VAS_HERO")
                    .map {
                        it.hubOfferProducts
                    }
                val offers = mutableListOf<HubOfferProduct>().apply {
                    ofertas.forEach { addAll(it) }
                }
                postSuccessValue(offersMutable, offers)
            } catch (ex: Exception) {
                offersMutable.postValue(Resource2.error(ex))
            } finally {
                setLoadingLiveData(offersMutable, false)
            }
        }
    }

    /**
     * msisdn and benefitsId are passed to ServiceSubscriptionRequest in that constructor order.
     */
    fun subscribeDisney(msisdn: String, benefitsId: String) {
        viewModelScope.launch {
            try {
                val result = subscriptionVasUseCase.serviceSubscriptionVAS(
                    ServiceSubscriptionRequest(
                        msisdn,
                        benefitsId
                    )
                )
                // A null result from the use case is reported as success with an empty string, so
                // disneySubscription observers get a non-null String either way.
                if (result != null) {
                    postSuccessLiveData(disneySubscriptionMutable, result)
                } else {
                    postSuccessLiveData(disneySubscriptionMutable, "")
                }
            } catch (ex: Exception) {
                setErrorLiveData(disneySubscriptionMutable, ex)
            }
        }
    }

}
