/*
 * Contract for deciding whether a possibly null response qualifies for the CANCEL_ELIGIBLE flow.
 */
package app.cancel.rules.eligible

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

interface CancelEligibilityCheck {
    fun isEligible(response: CancellationEligibilityResponse?): Boolean
}
