/*
 * Chooses an EnumErrorConfig from the eligibility response by checking conditions in priority
 * order. When interactions exist, it asks DowngradeErrorFragment whether any of them is an open
 * downgrade.
 */
package app.downgrade.errors

import app.downgrade.error.DowngradeErrorFragment
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanError
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorConfig

class DowngradeErrorResolverImpl: DowngradeErrorResolver {

    override suspend fun resolveErrorConfig(
        changePlanErrors: ArrayList<ChangePlanError>?,
        eligibility: DowngradeEligibilityResponse?
    ): EnumErrorConfig {
        // The first match wins: bad debts outrank fidelity, which outranks interactions. A null
        // eligibility fails the first two checks and ends at CUSTOMER_IS_CLEAR on the third.
        return when {
            eligibility?.hasBadDebts == true -> EnumErrorConfig.HAS_BAD_DEBITS
            eligibility?.fidelity.isNullOrEmpty().not() -> EnumErrorConfig.HAS_FIDELITY
            eligibility?.interactions.isNullOrEmpty() -> EnumErrorConfig.CUSTOMER_IS_CLEAR
            else -> if (DowngradeErrorFragment().hasOpenDowngradeInteraction(
                    eligibility?.interactions
                )
            ) {
                EnumErrorConfig.HAS_ORDER_IN_PROGRESS
            } else {
                EnumErrorConfig.CUSTOMER_IS_CLEAR
            }

        }
    }

}
