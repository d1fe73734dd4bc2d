/*
 * Drives a cancel-request screen: it loads a cached cancellation template and submits an order
 * cancellation, and it publishes both outcomes through LiveData. loadCancellationCache checks that
 * the template key exists, then reads it. It records the template's position and the selected key
 * before posting the template. sendCancelRequest marks loading, then builds the request from the
 * given reason plus customer session data and posts it on the injected dispatcher. It publishes
 * the response or the failure through an event holder. position and selectedTemplate are only set
 * by a successful cache load.
 */
package app.cancelrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.session.CustomerSession
import app.ui.helpers.DateUtils
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.PostOrderCancellationBody
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.GetPostOrderBodyUseCase
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.PostOrderCancellationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CancelRequestViewModel constructor(
    private val postOrderCancellationUseCase: PostOrderCancellationUseCase,
    private val getCancellationCache: TemplateCacheReader,
    private val containUseCase: TemplateExistenceChecker,
    private val getBodyUseCase: GetPostOrderBodyUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    private val templateLiveData = MutableLiveData<Resource2<CancellationTemplate>>()
    private val cancelResponseLiveData = SingleLiveEvent<Resource2<OrderCancellationResponse>>()

    var position: Int = 0
        private set

    private val cancelRequestKey = TemplateKeysEnum.TEMPLATE_CANCEL_REQUEST
    /**
     * Stays uninitialized until loadCancellationCache reads a cached template, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectedTemplate: TemplateKeysEnum

    fun getTemplate(): LiveData<Resource2<CancellationTemplate>> = templateLiveData

    fun getCancelResponse(): SingleLiveEvent<Resource2<OrderCancellationResponse>> = cancelResponseLiveData

    fun loadCancellationCache() {
        viewModelScope.launch {
            kotlin.runCatching {
                when {
                    // The existence check guards the non-null assertion on the read, and a missing
                    // template gives an error state with a bare Throwable. If the read still
                    // returns null, runCatching catches the resulting exception and onFailure
                    // reports it.
                    containUseCase.isTemplateExist(cancelRequestKey.key) -> {
                        val cacheValue = getCancellationCache.read(cancelRequestKey)!!
                        parseTemplatePosition(cacheValue)
                        templateLiveData.postSuccessValue(cacheValue)
                    }
                    else -> templateLiveData.setErrorState(Throwable())
                }
            }.onFailure {
                templateLiveData.setErrorState(it)
            }
        }
    }

    fun sendCancelRequest(body:String){
        viewModelScope.launch {
            kotlin.runCatching {
                cancelResponseLiveData.setLoadingLiveData(true)
                // Building the body and posting it both run on the injected dispatcher, and only
                // the success posting happens back in viewModelScope.
                val responseBody = withContext(dispatcher){
                    postOrderCancellationUseCase.postOrderCancellation(createRequestBody(body))
                }
                cancelResponseLiveData.postSuccessLiveData(responseBody)
            }.onFailure {
                cancelResponseLiveData.setErrorLiveData(it)
            }
        }
    }

    fun createRequestBody(reason:String): RequestBody {
        return getBodyUseCase.getBody(reason, buildCancelBody())
    }

    /**
     * Values are read from CustomerSession at call time. The null arguments stay unset, and
     * CustomerSession.phone fills two of the slots.
     */
    fun buildCancelBody(): PostOrderCancellationBody {
        return PostOrderCancellationBody(
            CustomerSession.getUserId(),
            CustomerSession.phone,
            null,
            null,
            null,
            DateUtils.currentDateTimePt(),
            CustomerSession.contactPhone,
            null,
            CustomerSession.phone
        )
    }

    private fun parseTemplatePosition(template: CancellationTemplate) {
        selectedTemplate = cancelRequestKey
        // A null position falls back to 0.
        position = template.position?.toInt() ?: 0
    }
}
