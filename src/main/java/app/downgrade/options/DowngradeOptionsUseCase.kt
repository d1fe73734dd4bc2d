/*
 * Declares the suspending contract that fetches change-plan options for a plan code and cell
 * number.
 */
package app.downgrade.options

import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanOptionsResponse

interface DowngradeOptionsUseCase {
    suspend fun getDowngradeOptions(
        planCode: String, cellNumber: String
    ): ChangePlanOptionsResponse?
}
