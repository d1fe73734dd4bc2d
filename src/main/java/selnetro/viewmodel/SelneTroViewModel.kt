/*
 * Supports the selnetro screens by filling text templates from session data, reading cached page
 * templates, and running three network calls, each posting to its own one-shot event. The protocol
 * number and request reason live in the companion object, so every instance shares them and they
 * outlast any single ViewModel. The setters write them and fillTemplate reads them. The template
 * lookup uses the same cache key that RecordOptionsViewModel.getRecords saves under. The
 * interaction and protocol-list calls count failures on one shared retry counter.
 */
package selnetro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.session.CustomerSession
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.contact.data.model.ContactResponse
import com.valrobex.network.feature.contact.data.usecase.ContactUseCase
import com.valrobex.network.feature.selnetro.model.InteractionItemResponse
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.ProtocolListBody
import com.valrobex.network.feature.selnetro.model.ProtocolListResponse
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import com.valrobex.network.feature.selnetro.usecase.GetInteractionRecordingsUseCase
import com.valrobex.network.feature.selnetro.usecase.protocollist.PostProtocolListUseCase
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import selnetro.hawk.pages.SelneTroInteractor

class SelneTroViewModel(
    private val postProtocolListUseCase: PostProtocolListUseCase,
    private val getByTemplateUseCase: SelneTroInteractor,
    private val addressUseCase: ContactUseCase,
    private val interactionRecordingsUseCase: GetInteractionRecordingsUseCase
) : BaseViewModel2() {


    /**
     * Failures of getInteractionRecordings and postProtocolList both feed this counter; for
     * example, one failure of each brings it to 2, and the next failure of either sets loading to
     * false.
     */
    private var retryCount = 0

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _protocolListEvent = SingleLiveEvent<Resource2<ProtocolListResponse>>()
    val protocolListEvent: LiveData<Resource2<ProtocolListResponse>>
        get() = _protocolListEvent

    private val _contactEvent = SingleLiveEvent<Resource2<ContactResponse>>()
    val contactEvent: LiveData<Resource2<ContactResponse>>
        get() = _contactEvent

    private val _interactionEvent = SingleLiveEvent<Resource2<InteractionItemResponse>>()
    val interactionEvent: LiveData<Resource2<InteractionItemResponse>>
        get() = _interactionEvent

    companion object {
        /**
         * Both stay null until the setters run, and fillTemplate swaps in an empty string for a
         * null value.
         */
        var protocolNumber: String? = null
        var requestReason: String? = null
    }

    /**
     * Every backslash is stripped before the placeholders are replaced, and a null template
     * becomes an empty string, which makes each replacement a no-op. With userId "123" and no
     * protocol set, "{{cpf}}-{{protocol}}" becomes "123-". Each replace swaps every occurrence of
     * its literal placeholder.
     */
    fun fillTemplate(template: String?, shipType: String?): String {
        return template?.replace("\\", "")
            .orEmpty()
            .replace("{{cpf}}", CustomerSession.userId)
            .replace("{{protocol}}", protocolNumber.orEmpty())
            .replace("{{shippingType.id}}", shipType.orEmpty())
            .replace("{{msisdn}}", CustomerSession.phone)
            .replace("{{requestReason}}", requestReason.orEmpty())
    }

    fun getProtocolNumber(): String? = protocolNumber

    fun getRequestReason(): String? = requestReason

    /**
     * The expression body stores the argument in the companion and returns it unchanged as a
     * String.
     */
    fun setProtocolNumber(protocolNumber: String) = protocolNumber
        .also { SelneTroViewModel.protocolNumber = it }

    fun setRequestReason(reason: String) = reason
        .also { SelneTroViewModel.requestReason = it }

    /**
     * This call drives the loading flag through the LiveData-style helpers and does not touch the
     * retry counter.
     */
    fun getContactAddress(msisdn: String) {
        viewModelScope.launch {
            setLoadingLiveData(_contactEvent, true)
            try {
                val contactResponse = addressUseCase.getContact(msisdn)
                postSuccessLiveData(_contactEvent, contactResponse)
            } catch (throwable: Throwable) {
                setErrorLiveData(_contactEvent, throwable)
            } finally {
                setLoadingLiveData(_contactEvent, false)
            }
        }
    }

    fun getInteractionRecordings(msisdn: String, body: String) {
        viewModelScope.launch {
            setLoadingState(_interactionEvent, true)
            try {
                // The raw JSON string is sent as the body with an explicit UTF-8 JSON media type.
                val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
                val interactionResponse =
                    interactionRecordingsUseCase.getInteractions(msisdn, requestBody)
                postSuccessValue(_interactionEvent, interactionResponse)

            } catch (exception: Exception) {
                retryOrFail()
                setErrorState(_interactionEvent, exception)

            } finally {
                setLoadingState(_interactionEvent, false)
            }
        }
    }

    /**
     * This lookup runs synchronously on the calling thread, outside any coroutine.
     */
    fun getSelneTroTemplate(pageTemplateEnum: PageTemplateEnum): SelneTroResponse? =
        getByTemplateUseCase.findPage("RECORD_RESCUE_RESPONSE", pageTemplateEnum)


    fun postProtocolList(body: ProtocolListBody) {
        viewModelScope.launch {
            setLoadingLiveData(_protocolListEvent, true)
            try {
                val protocolListResponseModel =
                    postProtocolListUseCase.postProtocolList(body)
                // A null response posts no success, and the finally block still clears loading.
                protocolListResponseModel?.let { postSuccessLiveData(_protocolListEvent, it) }

            } catch (throwable: Throwable) {
                retryOrFail()
                setErrorLiveData(_protocolListEvent, throwable)
            } finally {
                setLoadingLiveData(_protocolListEvent, false)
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
}
