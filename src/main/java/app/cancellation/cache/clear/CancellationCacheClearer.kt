package app.cancellation.cache.clear

import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository

class CancellationCacheClearer(
    private val repository: CacheCancellationRepository
) : CacheClearer {

    /**
     * Any exception gives false. If template clearing returns false, eligibility is not deleted.
     */
    override fun clearAll() = runCatching { clearTemplates() && clearEligibility() }.getOrDefault(false)

    /**
     * Deletes all templates; the result is that of the last deletion
     */
    private fun clearTemplates(): Boolean {
        // With no enum entries this stays false, so clearAll skips eligibility.
        var deleted = false
        TemplateKeysEnum.values().forEach { deleted = repository.delete(it.key) }
        return deleted
    }

    /**
     * Deletes currently eligibility
     */
    private fun clearEligibility() = repository.delete(ELIGIBILITY)

    companion object {

        // Must equal the key CacheEligibilityWriter stores under.
        private const val ELIGIBILITY = "ELIGIBILITY"
    }
}
