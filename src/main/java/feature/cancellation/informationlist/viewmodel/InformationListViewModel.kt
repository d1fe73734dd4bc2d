/*
 * Loads the information-list cancellation template from a cache and publishes it through LiveData
 * as a success or error Resource2. loadTemplate first asks the existence checker whether the key
 * is stored; if it is not, it posts an error and stops. Otherwise it reads the template, records
 * the selected key and position, and then posts success. selectedTemplate is lateinit, so
 * getSelectedTemplate throws until applyTemplate or setSelectedTemplate has run.
 */
package feature.cancellation.informationlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.core.util.Resource2
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import feature.cancellation.R
import kotlinx.coroutines.launch

internal class InformationListViewModel(
    private val getCancellationCache: TemplateCacheReader,
    private val useCase: TemplateExistenceChecker
) : BaseViewModel2() {

    private val templateResult = MutableLiveData<app.core.util.Resource2<CancellationTemplate>>()

    private lateinit var selectedTemplate: TemplateKeysEnum
    private var position = 0

    val templateKey = TemplateKeysEnum.TEMPLATE_INFORMATION_LIST

    fun applyTemplate(template: CancellationTemplate) {
        setSelectedTemplate(templateKey)
        // A null position becomes 0.
        position = template.position?.toInt() ?: 0
    }

    fun getTemplateLiveData(): LiveData<app.core.util.Resource2<CancellationTemplate>> = templateResult
    /**
     * The next screen is the cancel-type fragment only when a cancel-type template exists in the
     * cache; otherwise it is the protocol fragment.
     */
    fun getNextFragmentId() = if (isCancelType()) R.id.cancelTypeFragment else R.id.protocolFragment
    fun getPosition() = position
    fun getSelectedTemplate() = selectedTemplate
    fun setSelectedTemplate(value: TemplateKeysEnum) { selectedTemplate = value }
    fun loadTemplate() {
        viewModelScope.launch {
            try {
                if (!useCase.isTemplateExist(templateKey.key)) {
                    setErrorState(templateResult,Throwable())
                    return@launch
                }
                // The !! turns a null read into an exception, which the catch reports as an error
                // state, the same outcome as a missing template.
                val template = getCancellationCache.read(templateKey)!!
                applyTemplate(template)
                postSuccessValue(templateResult, template)
            } catch (e: Throwable) {
                setErrorState(templateResult, e)
            }
        }

    }



    private fun isCancelType()= useCase.isTemplateExist(TemplateKeysEnum.TEMPLATE_CANCEL_TYPE.key)
}
