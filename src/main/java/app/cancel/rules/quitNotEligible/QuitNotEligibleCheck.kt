/*
 * Contract for deciding whether a possibly null response qualifies for the
 * QUIT_CANCEL_NOT_ELIGIBLE flow.
 */
package app.cancel.rules.quitNotEligible

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

interface QuitNotEligibleCheck {
    fun isEligible(response: CancellationEligibilityResponse?): Boolean
}
