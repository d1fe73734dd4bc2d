/*
 * Caches cancellation templates, choosing each one's repository key by matching its normalised
 * pageTemplate name against the templateName values of TemplateKeysEnum. writeTemplates walks the
 * list, normalises the name, maps it to an enum entry via keyForTemplateName and stores the
 * template under that entry's key. Templates sharing a key overwrite one another in list order.
 */
package app.cancellation.cache.store.template

import app.text.removeAccents
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate

class CacheTemplateWriter(
    private val repository: CacheCancellationRepository
) : TemplateWriter {

    override suspend fun writeTemplates(list: List<CancellationTemplate>): Boolean {
        // Every template is stored, even after a failed one
        var allStored = true
        list.forEach { template ->
            val pageTemplate = template.pageTemplate

            // A template with a null pageTemplate is skipped and does not affect the result.
            pageTemplate?.let {
                // Lowercasing before and after removeAccents makes the comparison with
                // templateName ignore case on both sides of that call.
                val clearedName = it.lowercase().removeAccents().lowercase()
                if (!storeTemplate(template, keyForTemplateName(clearedName))) {
                    allStored = false
                }
            }
        }
        // An empty list, or one whose templates all lack a pageTemplate, returns true.
        return allStored
    }

    private fun storeTemplate(template: CancellationTemplate, tke: TemplateKeysEnum) =
        repository.add(tke.key, template)

    /**
     * A name that matches no templateName falls back to TEMPLATE_CANCELLATION, so that template is
     * stored under the cancellation key and replaces whatever was stored there.
     */
    private fun keyForTemplateName(s: String) = when (s) {
        TemplateKeysEnum.TEMPLATE_CANCEL_TYPE.templateName -> TemplateKeysEnum.TEMPLATE_CANCEL_TYPE
        TemplateKeysEnum.TEMPLATE_CANCEL_REQUEST.templateName -> TemplateKeysEnum.TEMPLATE_CANCEL_REQUEST
        TemplateKeysEnum.TEMPLATE_INFORMATION_LIST.templateName -> TemplateKeysEnum.TEMPLATE_INFORMATION_LIST
        TemplateKeysEnum.TEMPLATE_CANCELLATION.templateName -> TemplateKeysEnum.TEMPLATE_CANCELLATION
        TemplateKeysEnum.TEMPLATE_DOCUMENT.templateName -> TemplateKeysEnum.TEMPLATE_DOCUMENT
        TemplateKeysEnum.TEMPLATE_PROTOCOL.templateName -> TemplateKeysEnum.TEMPLATE_PROTOCOL
        TemplateKeysEnum.TEMPLATE_RESULT.templateName -> TemplateKeysEnum.TEMPLATE_RESULT
        TemplateKeysEnum.TEMPLATE_ERROR.templateName -> TemplateKeysEnum.TEMPLATE_ERROR
        else -> TemplateKeysEnum.TEMPLATE_CANCELLATION
    }
}
