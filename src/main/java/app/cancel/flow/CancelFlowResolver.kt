/*
 * Maps an eligibility response to one of four flow types. It asks four injected checks in a fixed
 * order and returns the flow of the first check that passes, or null when none passes. The checks
 * share no state, so only their order decides the result.
 */
package app.cancel.flow

import app.cancel.rules.eligible.CancelEligibilityCheck
import app.cancel.rules.notEligible.CancelNotEligibleCheck
import app.cancel.rules.quitCancel.QuitCancelCheck
import app.cancel.rules.quitNotEligible.QuitNotEligibleCheck
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse

class CancelFlowResolver(
    val cancelUseCase: CancelEligibilityCheck,
    val quitCancelUseCase: QuitCancelCheck,
    val cancelNotEligibleUseCase: CancelNotEligibleCheck,
    val quitNotEligibleUseCase: QuitNotEligibleCheck,
) : CancelFlowSelector {
    override fun resolve(response: CancellationEligibilityResponse): CancelFlowType? {
        return when {
            // Order matters because checks can overlap: flag SIM, status EM CANCELAMENTO, a DESIST
            // CANCEL action and isOnCancelling false pass both this check and the next, yet yield
            // QUIT_CANCEL.
            quitCancelUseCase.isEligible(response) -> CancelFlowType.QUIT_CANCEL
            cancelUseCase.isEligible(response) -> CancelFlowType.CANCEL_ELIGIBLE
            cancelNotEligibleUseCase.isEligible(response) -> CancelFlowType.CANCEL_NOT_ELIGIBLE
            quitNotEligibleUseCase.isEligible(response) -> CancelFlowType.QUIT_CANCEL_NOT_ELIGIBLE
            else -> null
        }

    }
}
