/*
 * Declares the contract for loading terms and contract documents for a contract code and product
 * hash.
 */
package app.downgrade.terms.usecase

import com.valrobex.network.feature.downgrade.data.model.FieldDocument

interface TermsUseCase {
    suspend fun fetchTermsAndContract(contractCode: String, productHash: String): List<FieldDocument>?
}
