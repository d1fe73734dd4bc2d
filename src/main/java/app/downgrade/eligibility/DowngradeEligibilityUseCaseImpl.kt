/*
 * Requests plan-change eligibility from the repository, records the HTTP status under
 * LATEST_CODE_RESPONSE, and returns the body, which may be null, only for a successful 200 or 204.
 */
package app.downgrade.eligibility

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepository

class DowngradeEligibilityUseCaseImpl(private val repository: DowngradeRepository) :
    DowngradeEligibilityUseCase {

    override suspend fun getDowngradeEligibility(contactPostDomain: ContactPostDomain): DowngradeEligibilityResponse? = try {
        with(repository.getChangePlanEligibility(contactPostDomain)) {
            // The code is stored before the status check, so failing codes are recorded too; if
            // the request itself throws, nothing is stored.
            ModuleHawk.put("LATEST_CODE_RESPONSE", code())
            if (isSuccessful && (code() == 200 || code() == 204)) {
                return@with body()
            } else {
                throw Exception("API error")
            }
        }
    } catch (e: Exception) {
        // Any failure, including the request itself, surfaces as a generic API error
        throw Exception("API error")
    }

}
