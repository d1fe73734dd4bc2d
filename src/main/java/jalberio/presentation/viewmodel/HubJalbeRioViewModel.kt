/*
 * Backs a screen that cancels a subscribed offer, loads a value from getRenlaTra and fetches a
 * subscription redirect URL, exposing each as LiveData or a single event. Each request runs in
 * viewModelScope, sets loading, then success or error, and clears loading in finally. The cancel
 * result goes to two holders: one for direct observers and a private one that the countdown
 * watches. startDisplayCountTimeProgress is meant to run alongside cancelOffer; it ticks through
 * option descriptions, waits for the cancel result up to count 61, then publishes it through
 * cancelOfferResult.
 */
package jalberio.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2 as Resource
import app.core.util.SingleLiveEvent
import app.viewmodel.BaseViewModel2 as BaseViewModel
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ItemOptionsEntity
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.transformEntityToMyOptionsEntity
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import jalberio.domain.usecase.ServiceSubscriptionVASUseCase
import app.hub.jalberio.repository.JalbeRioRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HubJalbeRioViewModel(
    private val repository: JalbeRioRepository,
    private val subscriptionVASUseCase: ServiceSubscriptionVASUseCase
) : BaseViewModel() {
    private val mutableProtocolResponse: MutableLiveData<Resource<ProtocolResponse>> = MutableLiveData()
    val protocolResponse: LiveData<Resource<ProtocolResponse>> = mutableProtocolResponse

    var renlaTraEvent = SingleLiveEvent<Resource<String>>()
        private set
    private val mutableDescription: MutableLiveData<String> = MutableLiveData()
    val description: LiveData<String> = mutableDescription

    private val mutableCountdownSeconds: MutableLiveData<Int> = MutableLiveData()
    val countdownSeconds: LiveData<Int> = mutableCountdownSeconds
    val cancelOfferResult: MutableLiveData<Resource<ProtocolResponse>> = MutableLiveData()
    /**
     * Read only by the countdown loop; a null value means the cancel request is still pending.
     */
    private val pendingCancelResponse: MutableLiveData<Resource<ProtocolResponse>> = MutableLiveData()
    val serviceSubscriptionUrl = SingleLiveEvent<Resource<String>>()
    fun cancelOffer(subscribedProductDomain: SubscribedProductDomain) {
        // Cleared first so a countdown started for this request keeps waiting instead of seeing an
        // earlier result.
        pendingCancelResponse.value = null
        viewModelScope.launch {
            mutableProtocolResponse.setLoadingState(true)
            try {
                val result = repository.cancelOffer(subscribedProductDomain)
                pendingCancelResponse.postSuccessValue(result)
                mutableProtocolResponse.postSuccessValue(result)
            } catch (e: Exception) {
                pendingCancelResponse.setErrorState(e)
                mutableProtocolResponse.setErrorState(e)
            } finally {
                pendingCancelResponse.setLoadingState(false)
                mutableProtocolResponse.setLoadingState(false)
            }
        }
    }

    /**
     * Follows the same loading, success or error, then reset sequence as the other requests, with
     * the repository value as the success payload.
     */
    fun fetchRenlaTra() {
        viewModelScope.launch {
            renlaTraEvent.setLoadingLiveData(true)
            try {
                val token = repository.getRenlaTra()
                renlaTraEvent.postSuccessLiveData(token)
            } catch (e: Exception) {
                renlaTraEvent.setErrorLiveData(e)
            } finally {
                renlaTraEvent.setLoadingLiveData(false)
            }
        }
    }



    /**
     * A null URL from the use case, meaning a non-200 response or a missing redirect URL, is
     * reported as an error carrying no message.
     */
    fun fetchSubscribedServiceUrl(msisdn: String, appId: String) {
        viewModelScope.launch {
            serviceSubscriptionUrl.setLoadingState(true)
            try {
                val request = ServiceSubscriptionRequest(msisdn, appId)
                val url = subscriptionVASUseCase.serviceSubscriptionVAS(request)
                if (url != null) {
                    serviceSubscriptionUrl.postSuccessValue(url)
                    serviceSubscriptionUrl.setLoadingState(false)
                } else {
                    serviceSubscriptionUrl.setErrorState(Exception())
                }
            } catch (e: Exception) {
                serviceSubscriptionUrl.setErrorState(e)
            } finally {
                serviceSubscriptionUrl.setLoadingState(false)
            }
        }
    }

    /**
     * Routes the flag to the success or failure tracking call for the given item; nothing is
     * stored here.
     */
    fun updateItemSelection(item: String, value: Boolean) {
        if (value) {
            repository.trackCancelSuccess(item)
        } else {
            repository.trackCancelFailure(item)
        }
    }


    /**
     * Runs on viewModelScope's main dispatcher, so LiveData values are set directly. Each item
     * holds for item.interval ticks: intervals 2 then 3 emit 0 and 1 with the first description,
     * then 2, 3 and 4 with the second.
     */
    fun startDisplayCountTimeProgress(list: List<ItemOptionsEntity>) {
        var countdownSeconds = 0
        val list = list.transformEntityToMyOptionsEntity()
        // tickInterval lives in the companion object, so every instance shares it; it is reset
        // here and again at the end so each run starts with one-second ticks.
        tickInterval = 1000L

        viewModelScope.launch {
            list.forEach { item ->
                repeat(item.interval) {
                    // While the shared interval is 10 ms, the description is left unchanged but
                    // the counter still advances.
                    if (tickInterval != 10L) {
                        mutableDescription.value = item.description
                    }
                    mutableCountdownSeconds.value = countdownSeconds
                    countdownSeconds++
                    delay(tickInterval)
                }
            }
            // Keeps counting once per second until the cancel response arrives, up to 61 seconds
            while (pendingCancelResponse.value==null && countdownSeconds < 61) {

                // With one item of interval 5, the list emits 0 to 4, then this loop emits 5 to
                // 60.
                mutableCountdownSeconds.value = countdownSeconds
                countdownSeconds++
                delay(1000L)
            }
            countdownSeconds = 0
            mutableDescription.value = ""
            mutableCountdownSeconds.value = 0
            tickInterval = 1000L
            // If no cancel result arrived before the count reached 61, this publishes null to
            // observers.
            cancelOfferResult.value = pendingCancelResponse.value
        }
    }

    companion object{
        var tickInterval = 1000L
    }
}
