/*
 * Backs the cancellation protocol screen with three independent flows, each launched in
 * viewModelScope and reported through its own live data. One loads the protocol template from the
 * local cache, another fetches a contact by msisdn and keeps it for reuse, and a third posts a
 * cancellation order built from form fields plus CustomerSession values. Network and body-building
 * work runs on the injected dispatcher. selectedTemplate stays uninitialized until applyTemplate
 * runs, directly or through getCancellationCache.
 */
package app.cancellation.protocol.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.session.CustomerSession
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.PostOrderCancellationBody
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.GetPostOrderBodyUseCase
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.PostOrderCancellationUseCase
import com.valrobex.network.feature.contact.data.model.ContactResponse
import com.valrobex.network.feature.contact.data.usecase.ContactUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ProtocolViewModel(
    private val orderUseCase: PostOrderCancellationUseCase,
    private val getCancellationCache: TemplateCacheReader,
    private val useCase: TemplateExistenceChecker,
    private val addressUseCase: ContactUseCase,
    private val getBodyUseCase: GetPostOrderBodyUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel2() {
    private var contact: ContactResponse? = null
    /**
     * Reading this before applyTemplate has run throws UninitializedPropertyAccessException.
     */
    lateinit var selectedTemplate: TemplateKeysEnum
    private val defaultTemplate = TemplateKeysEnum.TEMPLATE_PROTOCOL
    /**
     * Stays 0 until a template is applied, and only applyTemplate changes it.
     */
    var templatePosition = 0
        private set

    val templateResult = SingleLiveEvent<Resource2<CancellationTemplate>>()
    val orderResult = SingleLiveEvent<Resource2<OrderCancellationResponse>>()
    private val contactLiveDataMutable = MutableLiveData<Resource2<ContactResponse>>()
    val contactLiveData: LiveData<Resource2<ContactResponse>>
        get() = contactLiveDataMutable

    /**
     * Checks that a template exists under the protocol key, reads it, applies it, and only then
     * posts success, so every failure in these steps ends up as an error on templateResult.
     */
    fun getCancellationCache() {
        val liveDataEvent = templateResult

        viewModelScope.launch {
            try {
                // Without a stored template there is nothing to read from the cache
                if (!useCase.isTemplateExist(defaultTemplate.key)) {
                    // The error carries a bare Throwable with no message when the template is
                    // missing.
                    setErrorLiveData(liveDataEvent, Throwable())
                    return@launch
                }
                // A null read throws NullPointerException here, which the catch below reports as
                // an error.
                val template = getCancellationCache.read(defaultTemplate)!!
                // Applied before success is posted, so observers already see the updated
                // selectedTemplate and templatePosition.
                applyTemplate(template)
                postSuccessLiveData(liveDataEvent, template)
            } catch (e: Throwable) {
                setErrorLiveData(liveDataEvent, e)
            }
        }
    }

    /**
     * Once a contact is held, whether loaded here or given through setContact, later calls return
     * it and ignore msisdn.
     */
    fun getContactAddress(msisdn: String) {
        viewModelScope.launch {
            try {
                setLoadingState(contactLiveDataMutable, true)

                // Reuse the contact already loaded instead of fetching it again
                contact?.let {
                    return@launch postSuccessValue(contactLiveDataMutable, it)
                }
                // The fetch runs on the dispatcher, and the result is stored before it is posted
                // so the next call can reuse it.
                val response = withContext(dispatcher) {
                    addressUseCase.getContact(msisdn)
                }
                contact = response
                postSuccessValue(contactLiveDataMutable, response)
            } catch (e: Throwable) {
                setErrorState(contactLiveDataMutable, e)
            }
        }
    }

    private fun buildRequestBody(
        body: String,
        dropdownBox: String,
        inputsName: String,
        actionDesc: String,
        phone: String,
        email: String,
        time: String
    ): RequestBody {
        // Wraps the raw body string together with the structured cancellation body into one okhttp
        // RequestBody.
        return getBodyUseCase.getBody(
            body,
            buildCancellationBody(dropdownBox, inputsName, actionDesc, phone, email, time)
        )
    }

    /**
     * Form values are mixed with userId, contactPhone and phone read from CustomerSession at call
     * time. The arguments are positional, so their order must match the PostOrderCancellationBody
     * constructor.
     */
    fun buildCancellationBody(
        dropdownBox: String,
        inputsName: String,
        actionDesc: String,
        phone: String,
        email: String,
        time: String
    ): PostOrderCancellationBody {
        return PostOrderCancellationBody(
            CustomerSession.userId,
            phone,
            dropdownBox,
            inputsName,
            actionDesc,
            time,
            CustomerSession.contactPhone,
            email,
            CustomerSession.phone
        )
    }

    /**
     * Loading is switched on first and switched off on both the success and the error path, after
     * the result has been posted.
     */
    fun postOrderCancellation(
        body: String,
        dropdownBox: String,
        inputsName: String,
        actionDesc: String,
        phone: String,
        email: String,
        time: String
    ) {
        val liveDataEvent = orderResult

        viewModelScope.launch {
            try {
                setLoadingLiveData(liveDataEvent, true)
                val response = withContext(dispatcher) {
                    // The request body is built inside the dispatcher block, so its construction
                    // runs off the calling thread together with the network call.
                    val orderBody = buildRequestBody(
                        body,
                        dropdownBox,
                        inputsName,
                        actionDesc,
                        phone,
                        email,
                        time
                    )
                    orderUseCase.postOrderCancellation(orderBody)
                }
                postSuccessLiveData(liveDataEvent, response)
                setLoadingLiveData(liveDataEvent, false)
            } catch (e: Throwable) {
                setErrorLiveData(liveDataEvent, e)
                setLoadingLiveData(liveDataEvent, false)
            }
        }
    }

    /**
     * Seeds the contact cache so a later getContactAddress skips the network.
     */
    fun setContact(response: ContactResponse) {
        contact = response
    }

    fun applyTemplate(template: CancellationTemplate) {
        selectedTemplate = defaultTemplate
        // A null position gives 0, while a position of 3 gives templatePosition 3.
        templatePosition = template.position?.toInt() ?: 0
    }
}
