/*
 * Decides the quit-cancel flow. It needs flag SIM, contract status EM CANCELAMENTO and at least
 * one DESIST CANCEL action, all compared without regard to letter case.
 */
package app.cancel.rules.quitCancel

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

class QuitCancelRule : QuitCancelCheck {

    override fun isEligible(response: CancellationEligibilityResponse?): Boolean {
        // The negated helper means a desist action must exist. A null response, contract or action
        // list makes hasNoDesistAction true and so makes this rule false.
        return flagSim(response) && isInCancellation(response) && !hasNoDesistAction(response)
    }


    fun hasNoDesistAction(response: CancellationEligibilityResponse?): Boolean {
        val actions = response?.contract?.action?.filter {
            it.type?.uppercase() == "DESIST CANCEL"
        }
        return actions.isNullOrEmpty()
    }

    fun isInCancellation(response: CancellationEligibilityResponse?): Boolean {
        return response?.contract?.status?.uppercase() == "EM CANCELAMENTO"
    }

    fun flagSim(response: CancellationEligibilityResponse?): Boolean {
        return response?.eligibility?.flag?.uppercase() == "SIM"
    }

    companion object
}
