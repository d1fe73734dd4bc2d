/*
 * Declares the contract for loading the change-plan options of a given plan id.
 */
package app.downgrade.plan.usecase

import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanListResponse

interface PlanListUseCase {
    suspend fun fetchChangePlanList(planId: String): ChangePlanListResponse?
}
