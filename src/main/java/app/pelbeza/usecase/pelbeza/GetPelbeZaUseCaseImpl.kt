/*
 * Passes the customer key and msisdn to the repository and wraps the response in Result.success;
 * any exception the fetch throws becomes Result.failure rather than propagating.
 */
package app.pelbeza.usecase.pelbeza

import app.pelbeza.repository.PelbeZaRepository
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse

class GetPelbeZaUseCaseImpl(
    private val repository: PelbeZaRepository
) : GetPelbeZaUseCase {

    override suspend operator fun invoke(
        customerKey: String,
        msisdn: String
    ): Result<PelbeZaResponse> =
        try {
            Result.success(repository.fetchPelbeZa(customerKey, msisdn))
        } catch (e: Exception) {
            Result.failure(e)
        }
}
