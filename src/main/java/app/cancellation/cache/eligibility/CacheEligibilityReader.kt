/*
 * Reads a cached eligibility response from the cancellation repository, passing the caller's key
 * straight to the repository's get without changing it.
 */
package app.cancellation.cache.eligibility

import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

class CacheEligibilityReader(
    private val repository: CacheCancellationRepository
) : EligibilityCacheReader {

    override suspend fun read(
        key: String
    ): CancellationEligibilityResponse? = repository.get(key)
}
