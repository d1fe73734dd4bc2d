/*
 * Contract for fetching a cached eligibility response by key, possibly null.
 */
package app.cancellation.cache.eligibility

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

interface EligibilityCacheReader {
    suspend fun read(key: String): CancellationEligibilityResponse?
}
