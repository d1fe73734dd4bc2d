/*
 * Loads the change-plan list for a plan through the repository, stores the HTTP status in the
 * module cache, and returns the body only on a 200 response, throwing otherwise.
 */
package app.downgrade.plan.usecase

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanListResponse
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepository

class PlanListUseCaseImpl(private val repository: DowngradeRepository) :
    PlanListUseCase {
    override suspend fun fetchChangePlanList(planId: String): ChangePlanListResponse? {
        val response = repository.getChangePlanList(planId)
        // The status is stored before the check, so failed calls are recorded too.
        ModuleHawk.put("LATEST_CODE_RESPONSE", response.code())
        if (response.isSuccessful && response.code() == 200){
            return response.body()
        }else{
            throw(Exception("API error"))
        }
    }
}
