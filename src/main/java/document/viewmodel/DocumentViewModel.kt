/*
 * Loads the cached document template and compares a CPF value with a document number, publishing
 * both results as Resource2. getCancellationCache runs on viewModelScope: it checks that the
 * template key exists, reads and casts the template, stores its position and emits it on
 * documentLiveData. A missing entry or any exception becomes an error state. checkCpfComparison
 * runs on the calling thread and posts the matcher's Boolean on the one-shot documentResult event.
 */
package document.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.cancellation.cpf.CpfMatcher
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import kotlinx.coroutines.launch

class DocumentViewModel constructor(
    private val getCancellationCache: TemplateCacheReader,
    private val useCase: TemplateExistenceChecker,
    private val cpfComparisonUseCase: CpfMatcher,

    ) : BaseViewModel2() {

    /**
     * Stays uninitialized until a template load succeeds, so reading it earlier throws.
     */
    lateinit var selectedTemplate: TemplateKeysEnum
    var selectedPosition = 0
        private set

    private val templateKey = TemplateKeysEnum.TEMPLATE_DOCUMENT

    private val _documentLiveData = MutableLiveData<Resource2<CancellationTemplate>>()
    val documentLiveData: LiveData<Resource2<CancellationTemplate>>
        get() = _documentLiveData

    val documentResult = SingleLiveEvent<Resource2<Boolean>>()

    fun checkCpfComparison(cpfValue: String, documentNumber: String) {
        runCatching {
            val result = cpfComparisonUseCase.matches(cpfValue ,documentNumber)
            // Both true and false are posted as success. Only an exception thrown by matches
            // produces an error state.
            documentResult.postSuccessLiveData(result)
        }.onFailure {
            documentResult.setErrorLiveData(it)
        }
    }

    fun getCancellationCache() {
        viewModelScope.launch {
            runCatching {
                if (useCase.isTemplateExist(templateKey.key)) {
                    val template = getCancellationCache.read(templateKey) as CancellationTemplate
                    updateSelectionFrom(template)
                    _documentLiveData.postSuccessValue(template)
                } else {
                    // A template that is not in the cache produces an error with a bare Throwable.
                    _documentLiveData.setErrorState(Throwable())
                }
            }.onFailure {
                _documentLiveData.setErrorState(it)
            }
        }
    }

    private fun updateSelectionFrom(template: CancellationTemplate) {
        selectedTemplate = templateKey
        // A null position falls back to 0.
        selectedPosition = template.position?.toInt() ?: 0
    }

}
