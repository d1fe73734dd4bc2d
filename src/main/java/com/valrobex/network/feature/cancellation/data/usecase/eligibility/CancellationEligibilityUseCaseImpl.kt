/*
 * Fetches eligibility through the repository, stores the HTTP status in ModuleHawk, and then turns
 * the response into either its body or an exception. Callers get a CancellationEligibilityResponse
 * only for a 200 with a body, and must catch ConnectionException and ValidationException for
 * everything else.
 */
package com.valrobex.network.feature.cancellation.data.usecase.eligibility

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository

import app.errors.ConnectionException
import app.errors.ValidationException

import retrofit2.Response

class CancellationEligibilityUseCaseImpl(val repository: CancellationRepository) :
    CancellationEligibilityUseCase {

    /**
     * A 200 returns the body; a 200 without one throws ValidationException. Any 4xx throws
     * ConnectionException. Every other code, including 201 and 5xx, throws ValidationException.
     */
    private fun verifyCode(response: Response<CancellationEligibilityResponse>): CancellationEligibilityResponse {
        return when(response.code()){
            200-> response.body() ?: throw ValidationException()
            in 400..499 -> {
                throw ConnectionException()
            }
            else -> throw ValidationException()
        }
    }

    override suspend fun getCancellationEligibility(msisdn: String): CancellationEligibilityResponse {
        val response = repository.getCancellationEligibility(msisdn)
        // The code is stored before verifyCode runs, so it is kept even when verification throws.
        // For example, a 404 stores 404 and then throws ConnectionException.
        // PostOrderCancellationUseCaseImpl writes the same key, so this value is whichever call
        // ran last.
        ModuleHawk.put("CANCELLATION_RESPONSE_CODE_KEY", response.code())
        return verifyCode(response)
    }
}
