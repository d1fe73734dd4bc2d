/*
 * Contract for caching an eligibility response and reporting whether it was stored.
 */
package app.cancellation.cache.store.eligibility

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

interface EligibilityWriter {
    suspend fun write(response: CancellationEligibilityResponse): Boolean
}
