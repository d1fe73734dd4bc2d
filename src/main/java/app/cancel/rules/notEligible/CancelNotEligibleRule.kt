/*
 * Decides the not-eligible cancel flow. The flag must be NAO, and the contract status must be
 * either present and not EM CANCELAMENTO, or null or empty.
 */
package app.cancel.rules.notEligible

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

class CancelNotEligibleRule : CancelNotEligibleCheck {

    override fun isEligible(response: CancellationEligibilityResponse): Boolean {
        // Taken together, the two status tests accept every status except EM CANCELAMENTO in any
        // case. For example, status "" passes both tests, and a null status passes only through
        // hasNoStatus.
        return flagNao(response) && (isContractNotCancelling(response) || hasNoStatus(response))
    }


    // A missing status does not count as "not cancelling"
    fun isContractNotCancelling(response: CancellationEligibilityResponse?): Boolean {
        return response?.contract?.status?.uppercase()?.let { it != "EM CANCELAMENTO" } ?: false
    }

    fun hasNoStatus(response: CancellationEligibilityResponse?): Boolean {
        return response?.contract?.status.isNullOrEmpty()
    }

    fun flagNao(response: CancellationEligibilityResponse?): Boolean {
        return response?.eligibility?.flag?.uppercase() == "NAO"
    }

    companion object

}
