/*
 * Loads a customer's PelbeZa data for a line, returned as a Result.
 */
package app.pelbeza.usecase.pelbeza

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse

interface GetPelbeZaUseCase {
    suspend operator fun invoke(customerKey: String, msisdn: String): Result<PelbeZaResponse>
}
