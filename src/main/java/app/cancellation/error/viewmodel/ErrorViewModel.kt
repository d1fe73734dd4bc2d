/*
 * ViewModel for a cancellation error screen that loads the customer's cancellation eligibility, a
 * contact record and a cached error template, and submits an order cancellation, publishing each
 * result as loading, success or error through its own LiveData. Network calls run on the injected
 * dispatcher, while the template path reads the cache inside viewModelScope without switching
 * dispatchers. Failures of the eligibility, contact and order calls all feed one shared retry
 * counter that eventually turns the flag LiveData off. Loading the template also records the
 * selected key and position, so getPosition and getSelectedKey only reflect a template after
 * fetchErrorTemplate has succeeded.
 */
package app.cancellation.error.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.store.eligibility.EligibilityWriter
import app.cancellation.cache.template.TemplateCacheReader
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.session.CustomerSession
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.PostOrderCancellationBody
import com.valrobex.network.feature.cancellation.data.usecase.eligibility.CancellationEligibilityUseCase
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.GetPostOrderBodyUseCase
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.PostOrderCancellationUseCase
import com.valrobex.network.feature.contact.data.model.ContactResponse
import com.valrobex.network.feature.contact.data.usecase.ContactUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ErrorViewModel(
    private val cancellationUseCase: CancellationEligibilityUseCase,
    private val cacheUseCase: TemplateCacheReader,
    private val containsUseCase: TemplateExistenceChecker,
    private val getBodyUseCase: GetPostOrderBodyUseCase,
    private val addressUseCase: ContactUseCase,
    private val orderUseCase: PostOrderCancellationUseCase,
    private val eligibilityUseCase: EligibilityWriter,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    /**
     * Shared by every network failure path, so eligibility, contact and order errors add up
     * together; only resetRetry sets it back to zero.
     */
    private var retryCount: Int = 0
    private val _templateLiveData: MutableLiveData<Resource2<CancellationTemplate>> = MutableLiveData()
    private val _orderCancellationResult: SingleLiveEvent<Resource2<OrderCancellationResponse>> = SingleLiveEvent()
    private val _eligibilityLiveData: MutableLiveData<Resource2<CancellationEligibilityResponse>> = MutableLiveData()
    /**
     * Only ever assigned false, so observers receive nothing until the retry limit is passed.
     */
    private val _flagLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _contactLiveData: MutableLiveData<Resource2<ContactResponse>> = MutableLiveData()
    private val errorTemplateKey: TemplateKeysEnum = TemplateKeysEnum.TEMPLATE_ERROR

    // position read from the selected template, 0 when the template has none
    private var _position: Int = 1

    private var _selectedKey: TemplateKeysEnum = errorTemplateKey


    companion object {
        private const val maxRetry = 1
    }


    fun fetchCancellationEligibility() {
        viewModelScope.launch {
            try {
                _eligibilityLiveData.setLoadingState(true)
                // The phone number comes from the current CustomerSession at call time, not from
                // an argument.
                val response = withContext(dispatcher) { cancellationUseCase.getCancellationEligibility(CustomerSession.getPhone()) }

                // The cache is written before success is posted, so anything that reads the cache
                // on success sees this response.
                saveEligibilityInCache(response)
                _eligibilityLiveData.setLoadingState(false)
                _eligibilityLiveData.postSuccessValue(response)
            } catch (t: Throwable) {
                // The failure is counted before the error is published, so the flag may already be
                // off when observers react to the error.
                incrementRetry()
                _eligibilityLiveData.setErrorState(t)
                _eligibilityLiveData.setLoadingState(false)
            }
        }
    }

    private suspend fun saveEligibilityInCache(response: CancellationEligibilityResponse?){
        // A null response skips the cache write, but the success path still posts that null as its
        // value.
        response?.let {
            eligibilityUseCase.write(it)
        }
    }

    // after maxRetry failures the flag is switched off
    private fun incrementRetry(){
        // With maxRetry = 1, the first failure moves retryCount from 0 to 1 and the second sets
        // the flag false; every later failure sets it false again until resetRetry runs.
        if(maxRetry > retryCount){
            retryCount++
        }else{
            // Assigning value directly needs the main thread; this runs inside viewModelScope
            // coroutines, which start on the main dispatcher, and the catch blocks that call it
            // run there too.
            _flagLiveData.value = false
        }
    }

    fun resetRetry(){
        retryCount = 0
    }

    fun getContactLiveData(): LiveData<Resource2<ContactResponse>>{
        return _contactLiveData
    }

    fun fetchContactAddress(msisdn: String) {
        viewModelScope.launch {
            try {
                _contactLiveData.setLoadingState(true)
                val response = withContext(dispatcher) { addressUseCase.getContact(msisdn) }
                _contactLiveData.postSuccessValue(response)

            } catch (t: Throwable) {
                incrementRetry()
                _contactLiveData.setErrorState(t)
            }
        }
    }

    fun getEligibilityLiveData():LiveData<Resource2<CancellationEligibilityResponse>>{
        return _eligibilityLiveData
    }

    fun fetchErrorTemplate() {
        viewModelScope.launch {
            try {
                // A missing template is published as an error carrying an empty Throwable, and the
                // coroutine stops without touching the position or key.
                if (!containsUseCase.isTemplateExist(errorTemplateKey.key)) {
                    _templateLiveData.setErrorState(Throwable())
                    return@launch
                }
                // If the cache returns null even though the key exists, the !! throws, and the
                // catch below publishes that exception as the template error.
                val result = cacheUseCase.read(errorTemplateKey)!!
                // Position and key are updated before success is posted, so an observer calling
                // getPosition on success sees the new values.
                applyTemplatePosition(result, errorTemplateKey)
                _templateLiveData.postSuccessValue(result)
            } catch (throwable: Throwable) {
                _templateLiveData.setErrorState(throwable)
            }
        }
    }

    fun getTemplateLiveData(): LiveData<Resource2<CancellationTemplate>> {
        return _templateLiveData
    }

    private fun createRequestBody(cid: String, cancellationTypeBody: PostOrderCancellationBody): RequestBody {
        return getBodyUseCase.getBody(cid, cancellationTypeBody)
    }

    fun getOrderCancellationResult() = _orderCancellationResult
    fun getPosition()=_position
    fun getFlagLiveData(): LiveData<Boolean> = _flagLiveData
    fun getSelectedKey() = _selectedKey

    /**
     * body is passed as the cid when the request body is built, and the body is built inside the
     * dispatcher block together with the network call.
     */
    fun postOrderCancellation(body: String, cancelInfo: PostOrderCancellationBody){
        viewModelScope.launch {
            try {
                _orderCancellationResult.setLoadingLiveData(true)
                val result:OrderCancellationResponse = withContext(dispatcher){
                    orderUseCase.postOrderCancellation(createRequestBody(body, cancelInfo))
                }
                // Success is posted before loading is cleared here, whereas the eligibility path
                // clears loading first.
                _orderCancellationResult.postSuccessLiveData(result)
                _orderCancellationResult.setLoadingLiveData(false)
            }catch (exception:Throwable){
                incrementRetry()
                _orderCancellationResult.setErrorLiveData(exception)
                _orderCancellationResult.setLoadingLiveData(false)
            }
        }
    }

    private fun applyTemplatePosition(result:CancellationTemplate, key:TemplateKeysEnum){
        _selectedKey = key
        val position = result.position
        // For example, a template without a position sets _position to 0, replacing the initial 1.
        if (position!=null) {
            _position = position.toInt()
        }
        else{
            _position = 0
        }
    }
}
