/*
 * Decides the quit-not-eligible flow: flag NAO and contract status EM CANCELAMENTO, both compared
 * without regard to case, with no look at contract actions.
 */
package app.cancel.rules.quitNotEligible

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

class QuitNotEligibleRule : QuitNotEligibleCheck {

    override fun isEligible(response: CancellationEligibilityResponse?): Boolean {
        // A null response, or any null field on either path, yields false.
        return flagNao(response) && isInCancellation(response)
    }

    fun isInCancellation(response: CancellationEligibilityResponse?): Boolean {
        return response?.contract?.status?.uppercase() == "EM CANCELAMENTO"
    }

    fun flagNao(response: CancellationEligibilityResponse?): Boolean {
        return response?.eligibility?.flag?.uppercase() == "NAO"
    }

    companion object
}
