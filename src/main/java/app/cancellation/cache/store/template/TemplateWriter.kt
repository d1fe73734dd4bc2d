/*
 * Contract for caching a list of templates and reporting overall success.
 */
package app.cancellation.cache.store.template

import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate

interface TemplateWriter {
    suspend fun writeTemplates(list: List<CancellationTemplate>): Boolean
}
