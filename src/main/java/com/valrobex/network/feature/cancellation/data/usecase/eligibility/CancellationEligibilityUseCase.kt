/*
 * Contract for getting the cancellation eligibility response for a given msisdn as an already
 * parsed object.
 */
package com.valrobex.network.feature.cancellation.data.usecase.eligibility

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

interface CancellationEligibilityUseCase {
    suspend fun getCancellationEligibility(msisdn: String) : CancellationEligibilityResponse
}
