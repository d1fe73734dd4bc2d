/*
 * Contract for fetching a cached cancellation template by its TemplateKeysEnum entry, possibly
 * null.
 */
package app.cancellation.cache.template

import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate

interface TemplateCacheReader {
    suspend fun read(tke: TemplateKeysEnum): CancellationTemplate?
}
