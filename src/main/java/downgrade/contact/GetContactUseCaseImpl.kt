/*
 * Fetches contact data from the repository, returning the body for status 200 or 204 and throwing
 * otherwise.
 */
package downgrade.contact

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepository

class GetContactUseCaseImpl(val repository: DowngradeRepository) : GetContactUseCase {
    override suspend fun getContact(customerContactId: String): CustomerContactResponse? {
        var response = repository.getContact(customerContactId)
        // The status is stored under "LATEST_CODE_RESPONSE" before the success check, so failed
        // calls are recorded too.
        ModuleHawk.put("LATEST_CODE_RESPONSE", response.code())
        if (response.isSuccessful) {
            // Other successful codes, such as 201, fall through to the exception.
            if (response.code() == 200 || response.code() == 204) {
                return (response.body())
            }
        }
        throw Exception("API error")
    }
}
