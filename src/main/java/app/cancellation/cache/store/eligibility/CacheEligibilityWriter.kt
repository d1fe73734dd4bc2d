/*
 * Stores an eligibility response in the cancellation repository under one fixed key, returning the
 * repository's add result as the success flag.
 */
package app.cancellation.cache.store.eligibility

import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

class CacheEligibilityWriter(
    private val repository: CacheCancellationRepository
) : EligibilityWriter {

    override suspend fun write(response: CancellationEligibilityResponse): Boolean {
        return store(response, ELIGIBILITY)
    }

    private fun store(response: CancellationEligibilityResponse, key: String) =
        repository.add(key, response)

    companion object {

        // Same string that CancellationCacheClearer deletes, so a clear removes what this writer
        // stored.
        private const val ELIGIBILITY = "ELIGIBILITY"
    }
}
