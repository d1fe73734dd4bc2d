/*
 * Loads page records for the current customer session as soon as the ViewModel is built, caches
 * them and exposes them to observers, and separately fetches the customer's recordings into a
 * one-shot event. getRecords runs in viewModelScope: it raises a loading flag, fetches, saves a
 * non-null result to the cache, then posts success. On failure it bumps the retry counter before
 * posting an error, and the finally block clears loading on every path. getCustomerRecords takes a
 * shorter route with no loading flag and no retry counting.
 */
package selnetro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.session.CustomerSession
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import com.valrobex.network.feature.selnetro.usecase.CustomersRecordingsUseCase
import com.valrobex.network.feature.selnetro.usecase.GetSelneTroUseCase
import kotlinx.coroutines.launch
import selnetro.hawk.pages.CacheRepository

class RecordOptionsViewModel(
    private val selneTroUseCase: GetSelneTroUseCase,
    private val customerUseCase: CustomersRecordingsUseCase,
    private val insertCacheUseCase: CacheRepository
) : BaseViewModel2() {

    /**
     * Only retryOrFail raises this and only resetRetryCount lowers it, so failures keep adding up
     * across getRecords calls until a reset.
     */
    private var retryCount = 0

    private val _recordsLiveData = MutableLiveData<Resource2<List<SelneTroResponse>>>()
    val recordsLiveData: LiveData<Resource2<List<SelneTroResponse>>>
        get() = _recordsLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _customersRecordingsEvent = SingleLiveEvent<Resource2<List<CustomersRecordingsResponse>>>()
    val customersRecordingsEvent: SingleLiveEvent<Resource2<List<CustomersRecordingsResponse>>>
        get() = _customersRecordingsEvent

    /**
     * The fetch starts at construction, using whatever session values are set at that moment, so a
     * caller needs getRecords only to reload or to pass other values.
     */
    init {
        getRecords(
            CustomerSession.productType,
            CustomerSession.platform
        )
    }

    fun getRecords(
        profileId: String,
        segmentId: String
    ) {
        viewModelScope.launch {
            setLoadingState(_recordsLiveData, true)

            try {
                val records = selneTroUseCase.getSelneTro(profileId, segmentId)
                // A null result posts neither success nor error, and only the finally block's
                // loading reset reaches observers.
                if (records != null) {
                    // The cache is written before success is posted.
                    // SelneTroViewModel.getSelneTroTemplate reads the same key.
                    insertCacheUseCase.save("RECORD_RESCUE_RESPONSE", records)
                    postSuccessValue(_recordsLiveData, records)
                }

            } catch (throwable: Throwable) {
                // On the third consecutive failure without a reset, retryCount is already 2, so
                // _loadingLiveData turns false before the error state is posted.
                retryOrFail()
                setErrorState(_recordsLiveData, throwable)
            } finally {
                setLoadingState(_recordsLiveData, false)
            }
        }
    }

    fun resetRetryCount() {
        retryCount = 0
    }

    // Counts up to two retries, then signals that loading is over
    private fun retryOrFail() {
        if (retryCount < 2) {
            retryCount++
        } else {
            _loadingLiveData.value = false
        }
    }

    fun getCustomerRecords() {
        viewModelScope.launch {
            try {
                val customersRecordings =
                    customerUseCase.getCustomersRecordings(CustomerSession.customerCode)
                // A null response posts nothing at all, and this event gets no loading updates
                // before or after the call.
                customersRecordings?.let { postSuccessLiveData(_customersRecordingsEvent, it) }
            } catch (throwable: Throwable) {
                setErrorLiveData(_customersRecordingsEvent, throwable)
            }
        }
    }
}
