/*
 * Answers whether a template key is present and non-null in the cancellation repository,
 * delegating to its check with Any as the type argument.
 */
package app.cancellation.cache.exists

import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository

class CacheTemplateExistenceChecker(private val repository: CacheCancellationRepository) :
    TemplateExistenceChecker {
    override fun isTemplateExist(key: String): Boolean =
        repository.isTemplateExistAndNotNull<Any>(key)
}
