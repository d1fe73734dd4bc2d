/*
 * Fetches change-plan options from the repository, records the HTTP status under
 * LATEST_CODE_RESPONSE, and returns the possibly null body.
 */
package app.downgrade.options

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanOptionsResponse
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepository

class DowngradeOptionsUseCaseImpl(private val repository: DowngradeRepository) :
    DowngradeOptionsUseCase {
    override suspend fun getDowngradeOptions(
        planCode: String, cellNumber: String
    ): ChangePlanOptionsResponse? = with(repository.getChangePlanOptions(planCode, cellNumber)) {
        ModuleHawk.put("LATEST_CODE_RESPONSE", code())
        // Any status other than a successful 200 throws a generic API error after the code has
        // been stored.
        if (isSuccessful && code() == 200) {
            return@with body()
        } else {
            throw Exception("API error")
        }
    }

}
