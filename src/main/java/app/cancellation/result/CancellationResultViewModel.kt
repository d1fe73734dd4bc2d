/*
 * Loads the cached result template and publishes it through templateLiveData as a success or error
 * Resource2. It first checks that the cached entry exists, then reads it. It also records the key
 * and the template's position.
 */
package app.cancellation.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.core.util.Resource2
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import kotlinx.coroutines.launch

class CancellationResultViewModel(
    private val getCancellationCache: TemplateCacheReader,
    private val useCase : TemplateExistenceChecker
) : BaseViewModel2() {

    companion object {
        private val defaultKey = TemplateKeysEnum.TEMPLATE_RESULT
    }

    private val mutableTemplateLiveData = MutableLiveData<Resource2<CancellationTemplate>>()
    val templateLiveData: LiveData<Resource2<CancellationTemplate>>
        get() = mutableTemplateLiveData

    /**
     * applyTemplate is the only setter and is only called with defaultKey, so this stays
     * TEMPLATE_RESULT.
     */
    var currentKey = defaultKey
        private set

    /**
     * Holds 1 until a template loads successfully. After that it holds the template's position, or
     * 0 if that is missing.
     */
    var position = 1
        private set

    fun fetchTemplate() {
        viewModelScope.launch {
            try {
                // A missing entry posts an error with a plain Throwable and no message, and skips
                // the read.
                if(!useCase.isTemplateExist(defaultKey.key)) {
                    setErrorState(mutableTemplateLiveData, Throwable())
                    return@launch
                }
                // If the read returns null despite the existence check, the !! throws. The catch
                // below turns that into an error state.
                val template = getCancellationCache.read(defaultKey)!!
                applyTemplate(template, defaultKey)
                postSuccessValue(mutableTemplateLiveData, template)
            } catch (e: Throwable) {
                setErrorState(mutableTemplateLiveData, e)
            }
        }
    }

    private fun applyTemplate(template: CancellationTemplate, key: TemplateKeysEnum) {
        currentKey = key
        // The template's position is converted to Int here. A null position becomes 0, not the
        // initial value of 1.
        position = template.position?.toInt() ?: 0
    }
}
