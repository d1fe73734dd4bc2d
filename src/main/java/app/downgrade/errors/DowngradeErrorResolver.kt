/*
 * Declares the contract that maps change-plan errors and a downgrade eligibility response to one
 * EnumErrorConfig outcome; either argument may be null.
 */
package app.downgrade.errors

import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanError
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorConfig

interface DowngradeErrorResolver {
    suspend fun resolveErrorConfig(
        changePlanErrors: ArrayList<ChangePlanError>?,
        eligibility: DowngradeEligibilityResponse?
    ): EnumErrorConfig

}
