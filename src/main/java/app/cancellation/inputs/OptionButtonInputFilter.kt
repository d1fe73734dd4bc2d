/*
 * Keeps only the option-button inputs whose name equals the type of an action in the eligibility
 * contract. The type check ignores case, so "OptionButton" passes.
 */
package app.cancellation.inputs

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Inputs

class OptionButtonInputFilter : InputFilter2 {

    override fun filterInputs(
        eligibility: CancellationEligibilityResponse,
        inputType: List<Inputs>,
    ): List<Inputs> {
        val outputList: MutableList<Inputs> = mutableListOf()

        // An input is added once for each matching action, so duplicate action types give
        // duplicate entries. A null contract or action list yields an empty result.
        inputType.filter { it.type?.uppercase() == TYPE }.forEach {
            eligibility.contract?.action?.forEach { action ->
                if (it.name == action.type) {
                    outputList.add(it)
                }
            }
        }

        return outputList
    }

    companion object {
        private const val TYPE = "OPTIONBUTTON"
    }
}
