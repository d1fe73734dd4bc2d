/*
 * Empties the cancellation cache through the repository: every key of TemplateKeysEnum is deleted
 * first, then the eligibility entry, and a single Boolean reports whether all of it worked.
 */
package app.cancellation.cache.clear

import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository

class CancellationCacheClearer(
    private val repository: CacheCancellationRepository
) : CacheClearer {

    /**
     * An exception from the repository gives false; because of &&, eligibility is left untouched
     * whenever clearTemplates returns false.
     */
    override fun clearAll() = runCatching { clearTemplates() && clearEligibility() }.getOrDefault(false)

    /**
     * Deletes all templates; the result is true only if every deletion succeeded
     */
    private fun clearTemplates(): Boolean {
        var deleted = TemplateKeysEnum.values().isNotEmpty()
        // The delete call comes before && so it runs for every key, even after an earlier failure.
        TemplateKeysEnum.values().forEach { deleted = repository.delete(it.key) && deleted }
        return deleted
    }

    /**
     * Deletes currently eligibility
     */
    private fun clearEligibility() = repository.delete(ELIGIBILITY)

    companion object {

        private const val ELIGIBILITY = "ELIGIBILITY"
    }
}
