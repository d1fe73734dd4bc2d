/*
 * Contract for narrowing a template's inputs using the data in an eligibility response.
 */
package app.cancellation.inputs

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Inputs

interface InputFilter2 {
    fun filterInputs(
        eligibility: CancellationEligibilityResponse,
        inputType: List<Inputs>,
    ): List<Inputs>
}
