/*
 * Contract for deciding whether a possibly null response qualifies for the QUIT_CANCEL flow.
 */
package app.cancel.rules.quitCancel

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

interface QuitCancelCheck {
    fun isEligible(response: CancellationEligibilityResponse?): Boolean
}
