/*
 * Loads cancellation data for the current customer and publishes each result as Resource2
 * LiveData. loadCancellationEligibility fetches eligibility for the session phone, caches it and
 * feeds observeEligibility. loadTemplate turns an eligibility response into a flow, stores that
 * flow, fetches templates for the plan and flow, caches them and feeds observeTemplates.
 * loadCacheTemplates picks the cancellation template out of a list and feeds observeTemplate. Flow
 * and selected template are lateinit, so their getters and getDestinationActionId need
 * loadTemplate or loadCacheTemplates (or the setters) to have run first.
 */
package app.cancellation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.cancel.flow.CancelFlowSelector
import app.cancel.flow.CancelFlowType
import app.cancellation.cache.store.eligibility.EligibilityWriter
import app.cancellation.cache.store.template.TemplateWriter
import app.core.util.Resource2
import app.session.CustomerSession
import app.text.removeAccents
import app.viewmodel.BaseViewModel2

import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.usecase.eligibility.CancellationEligibilityUseCase
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

class CancellationManagerViewModel(
    private val cancellationUseCase: CancellationEligibilityUseCase,
    private val templateUseCase: CancellationTemplateUseCase,
    private val eligibilityUseCase: EligibilityWriter,
    private val cancellationTemplateCacheUseCase: TemplateWriter,
    private val eligibilityFlow: CancelFlowSelector,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    /**
     * Reading this before setCancellationFlow has run throws UninitializedPropertyAccessException,
     * which also affects getCancellationFlow and getDestinationActionId.
     */
    private lateinit var cancellationFlowName: CancelFlowType

    /**
     * Unset until applyTemplatePosition or setSelectedTemplate runs; getSelectedTemplate throws
     * before that.
     */
    private lateinit var selectedTemplate: TemplateKeysEnum

    /**
     * Stays 0 until a matching template is applied.
     */
    private var selectedPosition: Int = 0

    private val _eligibility2 = MutableLiveData<Resource2<CancellationEligibilityResponse>>()
    private val _templates2 = MutableLiveData<Resource2<List<CancellationTemplate>>>()

    /**
     * Both the key loadCacheTemplates searches for and the only value applyTemplatePosition
     * records as the selected template.
     */
    private val templateKey = TemplateKeysEnum.TEMPLATE_CANCELLATION

    private val _template2 = MutableLiveData<Resource2<CancellationTemplate>>()
    fun observeTemplate(): LiveData<Resource2<CancellationTemplate>> {
        return _template2
    }

    /**
     * Runs on viewModelScope's default context without switching to the injected dispatcher; any
     * exception, including one from applyTemplatePosition, is posted as an error.
     */
    fun loadCacheTemplates(responseList: List<CancellationTemplate>) {
        viewModelScope.launch {
            try {
                val template =
                    findTemplateInList(responseList, templateKey)

                if (template != null) {
                    // Position is applied before posting, so observers reading getSelectedPosition
                    // see the new value.
                    applyTemplatePosition(template)
                    _template2.postSuccessValue(template)
                } else {
                    _template2.setErrorState(Throwable("No use case for FLowValidationUseCaseImpl"))
                }
            } catch (e: Throwable) {
                _template2.setErrorState(e)
            }
        }
    }

    fun loadCancellationEligibility() {
        viewModelScope.launch {
            try {
                // Only the network call runs on the injected dispatcher; the coroutine resumes in
                // viewModelScope's context afterwards.
                val response = withContext(dispatcher) {
                    cancellationUseCase.getCancellationEligibility(CustomerSession.phone)
                }
                // The cache write finishes before anything is published; if it throws, observers
                // get an error instead of the response.
                saveEligibilityToCache(response)
                // Records CANCEL_NOT_ELIGIBLE under this key; loadTemplate later overwrites it
                // with the resolved flow.
                ModuleHawk.put("CANCELLATION_FLOW", CancelFlowType.CANCEL_NOT_ELIGIBLE)
                _eligibility2.postSuccessValue(response)
            } catch (e: Throwable) {
                _eligibility2.setErrorState(e)
            }
        }
    }


    /**
     * Public method used to retrieve the current flow of the user's cancellation
     */
    fun getCancellationFlow(): CancelFlowType {
        return this.cancellationFlowName
    }

    /**
     * Exposes the current status of the [CancellationEligibilityResponse] to the outside world
     */
    fun observeEligibility(): LiveData<Resource2<CancellationEligibilityResponse>> {
        return _eligibility2
    }


    /**
     * Retrieves the id of the destination action based on the current flow
     */
    fun getDestinationActionId(): Int {
        // The when has no else branch, so every CancelFlowType value must be listed here. Both
        // not-eligible flows lead to the error fragment.
        return when (getCancellationFlow()) {
            CancelFlowType.CANCEL_ELIGIBLE -> {
                app.res.drawable.ViewIds.action_cancellationFragment_to_documentFragment
            }
            CancelFlowType.QUIT_CANCEL -> {
                app.res.drawable.ViewIds.action_cancellationFragment_to_cancelRequest
            }
            CancelFlowType.QUIT_CANCEL_NOT_ELIGIBLE -> app.res.drawable.ViewIds.action_cancellationFragment_to_errorFragment
            CancelFlowType.CANCEL_NOT_ELIGIBLE -> app.res.drawable.ViewIds.action_cancellationFragment_to_errorFragment
        }
    }

    fun getSelectedPosition(): Int {
        return this.selectedPosition
    }

    fun getSelectedTemplate(): TemplateKeysEnum {
        return this.selectedTemplate
    }

    /**
     * Loads the cancellation templates for the flow resolved from the given eligibility
     */
    fun loadTemplate(eligibility: CancellationEligibilityResponse) {
        viewModelScope.launch {
            try {
                // A null result posts an error and leaves the stored flow, the cache and
                // ModuleHawk unchanged.
                val flow = eligibilityFlow.resolve(eligibility)
                if (flow != null) {
                    setCancellationFlow(flow)

                    // Overwrites the value loadCancellationEligibility stored under the same key.
                    ModuleHawk.put("CANCELLATION_FLOW", getCancellationFlow())

                    val templateList = templateUseCase.getCancellationTemplateApi(
                        CustomerSession.getInstance().coreDomain?.planId.orEmpty(), flow.flowName
                    )
                    // Templates are cached before success is posted, so a failed write surfaces as
                    // an error state.
                    saveTemplatesToCache(templateList)
                    _templates2.postSuccessValue(templateList)
                } else {
                    _templates2.setErrorState(Throwable("No use case for FLowValidationUseCaseImpl"))
                }
            } catch (e: Throwable) {
                _templates2.setErrorState(e)
            }
        }
    }

    /**
     * Retrieves the cancellation template whose page template matches the provided
     * [TemplateKeysEnum] key
     */
    fun findTemplateInList(list: List<CancellationTemplate>, tke: TemplateKeysEnum): CancellationTemplate? {
        // Returns the first match, or null for an empty list or when nothing matches. Lowercasing
        // with Locale.ROOT keeps the comparison independent of the device language.
        return list.find { item ->
            val pageTemplate = item.pageTemplate
            pageTemplate?.removeAccents()?.lowercase(Locale.ROOT) == tke.templateName
        }
    }


    /**
     * Exposes the current status of the [CancellationTemplate] list to the outside world
     */
    fun observeTemplates(): LiveData<Resource2<List<CancellationTemplate>>> {
        return _templates2
    }

    suspend fun saveEligibilityToCache(eligibilityList: CancellationEligibilityResponse?) {
        // A null argument skips the write without signalling anything.
        if (eligibilityList != null) {
            eligibilityUseCase.write(eligibilityList)
        }
    }

    suspend fun saveTemplatesToCache(templateList: List<CancellationTemplate>?) {
        // A null list is ignored; an empty list is still written.
        if (templateList != null) {
            cancellationTemplateCacheUseCase.writeTemplates(templateList)
        }
    }

    fun setCancellationFlow(flow: CancelFlowType) {
        this.cancellationFlowName = flow
    }

    fun setSelectedTemplate(key: TemplateKeysEnum) {
        this.selectedTemplate = key
    }

    fun applyTemplatePosition(template: CancellationTemplate) {
        // Always records templateKey, whichever template is passed in.
        setSelectedTemplate(templateKey)
        val position = template.position
        // A position of 3 gives selectedPosition 3, and a null position falls back to 0.
        selectedPosition = if (position != null) {
            position.toInt()
        } else {
            0
        }
    }

    companion object {
    }
}
