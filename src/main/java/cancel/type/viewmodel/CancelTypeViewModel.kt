/*
 * Loads the cached cancel-type template and filters cancellation-type inputs using the cached
 * eligibility data, publishing each outcome as a Resource2. getCancellationCache checks that the
 * template exists, reads it, stores its position in selectedTemplate and selectedPosition, then
 * emits it on the one-shot templateResult event. cancelTypeFilter reads the eligibility entry,
 * passes it with the given inputs to the filter and emits the remaining inputs on inputsLiveData.
 * Both run on viewModelScope, and a missing entry, an empty result or a thrown exception becomes
 * an error state.
 */
package cancel.type.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cancellation.cache.eligibility.EligibilityCacheReader
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.cancellation.inputs.InputFilter2
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Inputs
import kotlinx.coroutines.launch

class CancelTypeViewModel(
    private val getCancellationCache: TemplateCacheReader,
    private val useCase: TemplateExistenceChecker,
    private val cancelFilterUseCase: InputFilter2,
    private val getCancellationUseCase: EligibilityCacheReader,
) : BaseViewModel2() {

    /**
     * Stays uninitialized until getCancellationCache succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedTemplate: TemplateKeysEnum
    var selectedPosition = 0
        private set

    private val templateKey = TemplateKeysEnum.TEMPLATE_CANCEL_TYPE

    val templateResult = SingleLiveEvent<Resource2<CancellationTemplate>>()

    private val _inputsLiveData = MutableLiveData<Resource2<List<Inputs>>>()
    val inputsLiveData: LiveData<Resource2<List<Inputs>>>
        get() = _inputsLiveData


    fun getCancellationCache() {
        viewModelScope.launch {
            val result = templateResult
            runCatching {
                if (useCase.isTemplateExist(templateKey.key)) {
                    // If the cache holds some other type, the cast throws and runCatching reports
                    // it as an error on templateResult.
                    val template = getCancellationCache.read(templateKey) as CancellationTemplate
                    updateSelectionFrom(template)
                    result.postSuccessLiveData(template)
                } else {
                    // A missing template is reported as an error with a bare Throwable that
                    // carries no message.
                    result.setErrorLiveData(Throwable())
                }
            }.onFailure {
                result.setErrorLiveData(it)
            }
        }
    }

    private fun updateSelectionFrom(template: CancellationTemplate) {
        selectedTemplate = templateKey
        // A null position falls back to 0. Otherwise the value is converted with toInt.
        selectedPosition = template.position?.toInt() ?: 0
    }

    fun cancelTypeFilter(inputType: List<Inputs>) {
        viewModelScope.launch {
            runCatching {
                // The eligibility entry is read under a fixed key. If the entry has the wrong
                // type, the cast throws and the failure ends up in onFailure.
                val eligibility = getCancellationUseCase.read("ELIGIBILITY") as CancellationEligibilityResponse
                val filteredInputs = cancelFilterUseCase.filterInputs(eligibility,inputType)
                // An empty filter result is treated as an error, so observers never receive a
                // success with zero items.
                if (filteredInputs.isNotEmpty()) {
                    _inputsLiveData.postSuccessValue(filteredInputs)
                } else {
                    _inputsLiveData.setErrorState(Throwable())
                }
            }.onFailure {
                _inputsLiveData.setErrorState(it)
            }
        }
    }





}
