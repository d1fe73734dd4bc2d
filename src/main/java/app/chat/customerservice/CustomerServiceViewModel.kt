/*
 * Fetches customer service entries through the use case on the injected dispatcher, starting as
 * soon as the view model is built from customer session values. Each result or failure is posted
 * to a single-shot live event wrapped in Resource2, along with loading flags on that same event.
 * Failures also advance an attempt counter. The separate loading live data is written only once
 * that counter has reached its limit, and then only with false.
 */
package app.chat.customerservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.session.CustomerSession
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.chat.data.usecase.CustomerServiceUseCase
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.CustomerServiceDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerServiceViewModel(
    private val useCase: CustomerServiceUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    private var attempt: Int = 0
    private val maxAttempts = 3
    private val customerServiceLiveData = SingleLiveEvent<Resource2<List<CustomerServiceDomain>>>()
    val customerServiceState: LiveData<Resource2<List<CustomerServiceDomain>>>
        get() = customerServiceLiveData
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = loadingLiveData

    init {
        with(CustomerSession.instance) { 
            // Arguments go by position: segment fills planId, productType fills segmentId and the
            // account type fills ddd.
            fetchCustomerService(segment, productType, CustomerSession.accountType)
        }
    }

    fun fetchCustomerService(planId: String, segmentId: String, ddd: String) {
        viewModelScope.launch {
            try {
                setLoadingLiveData(customerServiceLiveData, true)

                val customerService =
                    withContext(dispatcher) {
                        useCase.getCustomerService(planId, segmentId, ddd)
                    }

                // A null result makes the !! throw, so the catch reports it as an error like any
                // other failure.
                postSuccessLiveData(customerServiceLiveData, customerService!!)
                setLoadingLiveData(customerServiceLiveData, false)
            } catch (ex: Throwable) {
                advanceAttempt()
                setErrorLiveData(customerServiceLiveData, ex)
                setLoadingLiveData(customerServiceLiveData, false)
            }
        }
    }

    fun resetAttempts() {
        // Only zeroes the counter and does not start a new fetch.
        attempt = 0
    }

    // Counts a failed attempt; once the limit is reached, emits false instead.
    fun advanceAttempt() {
        // With a limit of 3, the first three failures raise the counter to 1, 2 and 3. From the
        // fourth failure on, the check fails, so the counter stays at 3 and false is emitted each
        // time until resetAttempts runs.
        if (maxAttempts > attempt) attempt++ else loadingLiveData.value = false
    }

}
