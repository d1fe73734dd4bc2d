/*
 * Loads terms and contract documents through the repository, stores the HTTP status in the module
 * cache, then returns the parsed body on a 200 response.
 */
package app.downgrade.terms.usecase

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.downgrade.data.model.FieldDocument
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepository

class TermsUseCaseImpl(private val repository: DowngradeRepository) : TermsUseCase {
    override suspend fun fetchTermsAndContract(
        contractCode: String,
        productHash: String
    ): List<FieldDocument>? {
        val response = repository.getTermsAndContract(contractCode, productHash)
        ModuleHawk.put("LATEST_CODE_RESPONSE", response.code())
        // Any other status throws, including other successful codes such as 204; a 200 whose body
        // is null returns null.
        if (response.isSuccessful && response.code() == 200){
            return response.body()
        }else{
            throw(Exception("API error"))
        }
    }
}
