/*
 * Requests a redirect URL for a number and benefit through the subscription use case. The result
 * is exposed as LiveData: either the URL or a raised error flag.
 */
package app.offer.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel2
import jalberio.domain.usecase.ServiceSubscriptionVASUseCase
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import kotlinx.coroutines.launch

class OfferSuccessViewModel(
    private val serviceSubscriptionUseCase: ServiceSubscriptionVASUseCase
) : BaseViewModel2() {

    private val _redirectUrl = MutableLiveData<String>()
    val redirectUrl: LiveData<String> = _redirectUrl

    private val _errorFlag = MutableLiveData(false)
    val errorFlag: LiveData<Boolean> = _errorFlag

    fun fetchRedirectUrl(msisdn: String, benefitsId: String) {
        viewModelScope.launch {
            try {
                val response = serviceSubscriptionUseCase.serviceSubscriptionVAS(
                    ServiceSubscriptionRequest(msisdn, benefitsId)
                )
                // A null response counts as failure: the error flag becomes true and redirectUrl
                // keeps its previous value.
                response?.let {
                    _redirectUrl.postValue(it)
                } ?: _errorFlag.postValue(true)
            } catch (e: Exception) {
                // Any exception thrown by the call is reported the same way, through the error
                // flag.
                _errorFlag.postValue(true)
            }
        }
    }

}
