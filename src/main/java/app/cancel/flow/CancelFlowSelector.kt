/*
 * Contract for choosing a cancellation flow from an eligibility response, where null means none
 * applies.
 */
package app.cancel.flow

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

interface CancelFlowSelector {
    fun resolve(
        response: CancellationEligibilityResponse,
    ): CancelFlowType?
}
