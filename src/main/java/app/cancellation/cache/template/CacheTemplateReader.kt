/*
 * Reads a cached cancellation template from the repository, using the key carried by the given
 * TemplateKeysEnum entry rather than a raw string.
 */
package app.cancellation.cache.template

import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate

class CacheTemplateReader(
    private val repository: CacheCancellationRepository
) : TemplateCacheReader {

    override suspend fun read(
        tke: TemplateKeysEnum
    ): CancellationTemplate? = repository.get(tke.key)
}
