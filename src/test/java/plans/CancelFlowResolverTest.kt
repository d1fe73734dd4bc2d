package plans

import app.cancel.flow.CancelFlowResolver
import app.cancel.flow.CancelFlowType
import app.cancel.rules.eligible.CancelEligibilityRule
import app.cancel.rules.notEligible.CancelNotEligibleRule
import app.cancel.rules.quitCancel.QuitCancelRule
import app.cancel.rules.quitNotEligible.QuitNotEligibleRule
import com.google.gson.Gson
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cancellation screen picks its flow from the eligibility answer: cancel, quit a cancel, or the not-eligible variants. */
@RunWith(RobolectricTestRunner::class)
class CancelFlowResolverTest {

    private val resolver = CancelFlowResolver(CancelEligibilityRule(), QuitCancelRule(), CancelNotEligibleRule(), QuitNotEligibleRule())

    private fun answer(flag: String, status: String?, action: String?, onCancelling: Boolean = true): CancellationEligibilityResponse {
        val actions = if (action == null) "[]" else "[{\"type\":\"$action\"}]"
        val contract = if (status == null) "{\"action\":$actions}" else "{\"status\":\"$status\",\"action\":$actions}"
        return Gson().fromJson("{\"isOnCancelling\":$onCancelling,\"eligibility\":{\"flag\":\"$flag\"},\"contract\":$contract}",
            CancellationEligibilityResponse::class.java)
    }

    @Test
    fun eachEligibilityAnswerLeadsToItsFlow() {
        assertEquals(CancelFlowType.CANCEL_ELIGIBLE, resolver.resolve(answer("sim", "Ativo", "Cancel")))
        assertEquals(CancelFlowType.QUIT_CANCEL, resolver.resolve(answer("SIM", "EM CANCELAMENTO", "DESIST CANCEL")))
        assertEquals(CancelFlowType.CANCEL_NOT_ELIGIBLE, resolver.resolve(answer("NAO", "ATIVO", null)))
        assertEquals(CancelFlowType.CANCEL_NOT_ELIGIBLE, resolver.resolve(answer("NAO", null, null)))
        assertEquals(CancelFlowType.QUIT_CANCEL_NOT_ELIGIBLE, resolver.resolve(answer("nao", "em cancelamento", null)))
    }

    @Test
    fun anActiveContractWithoutACancelActionIsEligibleOnlyWhenNotCancelling() {
        assertEquals(CancelFlowType.CANCEL_ELIGIBLE, resolver.resolve(answer("SIM", "ATIVO", null, onCancelling = false)))
        assertEquals(null, resolver.resolve(answer("SIM", "ATIVO", null)))
        // in cancellation with no desist action: nothing to offer
        assertEquals(null, resolver.resolve(answer("SIM", "EM CANCELAMENTO", "CANCEL")))
        assertEquals(null, resolver.resolve(answer("TALVEZ", "ATIVO", "CANCEL")))
    }
}
