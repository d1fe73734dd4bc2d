/*
 * Four cancellation flows, each carrying the string name held in flowName.
 */
package app.cancel.flow

enum class CancelFlowType(val flowName: String) {
    CANCEL_ELIGIBLE("cancelEligible"),
    CANCEL_NOT_ELIGIBLE("cancelNotEligible"),
    QUIT_CANCEL("desistCancel"),
    QUIT_CANCEL_NOT_ELIGIBLE("notDesistCancel")
}
