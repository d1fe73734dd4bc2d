/*
 * Decides the eligible cancel flow from the eligibility flag, the contract status, the contract
 * actions and the isOnCancelling flag. Each string compare uppercases first, so letter case is
 * ignored. A null anywhere on a path makes the equality helpers false, but makes
 * hasNoCancelActions true.
 */
package app.cancel.rules.eligible

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

class CancelEligibilityRule : CancelEligibilityCheck {

    override fun isEligible(response: CancellationEligibilityResponse?): Boolean {
        // Because && binds tighter than ||, this reads as (SIM and ATIVO and a cancel action
        // present) or (SIM and isOnCancelling false). For example, flag "sim", status "Ativo" and
        // one "cancel" action pass through the first group.
        return flagSim(response) && isContractActive(response) && !hasNoCancelActions(response) ||
                flagSim(response) && isNotCancelling(response)
    }

    fun isNotCancelling(response: CancellationEligibilityResponse?): Boolean {
        // A null response or a null isOnCancelling gives false, not true.
        return response?.isOnCancelling == false
    }

    fun hasNoCancelActions(response: CancellationEligibilityResponse?): Boolean {
        val actions = response?.contract?.action
            ?.filter {
                // Matches SCHED CANCEL or CANCEL in any letter case, and an action with a null
                // type never matches.
                it.type?.uppercase() == "SCHED CANCEL" || it.type?.uppercase() == "CANCEL"
            }
        return actions.isNullOrEmpty()
    }

    fun isContractActive(response: CancellationEligibilityResponse?): Boolean {
        return response?.contract?.status?.uppercase() == "ATIVO"
    }

    fun flagSim(response: CancellationEligibilityResponse?): Boolean {
        return response?.eligibility?.flag?.uppercase() == "SIM"
    }

    companion object

}
