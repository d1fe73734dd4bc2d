/*
 * Contract for deciding whether a non-null response qualifies for the CANCEL_NOT_ELIGIBLE flow.
 */
package app.cancel.rules.notEligible

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

interface CancelNotEligibleCheck {
    fun isEligible(response: CancellationEligibilityResponse): Boolean
}
