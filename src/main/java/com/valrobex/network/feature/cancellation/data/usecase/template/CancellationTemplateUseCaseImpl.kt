/*
 * Fetches cancellation templates from the repository, records the HTTP status in the Hawk cache,
 * then turns the Retrofit response into a list or an exception. getCancellationTemplateApi makes
 * the call and stores the code first, then hands the response to verifyCode, which returns the
 * body only when the status is exactly 200.
 */
package com.valrobex.network.feature.cancellation.data.usecase.template

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository
import app.errors.ConnectionException
import app.errors.ValidationException
import retrofit2.Response

class CancellationTemplateUseCaseImpl(
    val repository: CancellationRepository,
) : CancellationTemplateUseCase {

    @Throws(NoContentException::class)
    private fun verifyCode(response: Response<List<CancellationTemplate>>?): List<CancellationTemplate> {
        val code = response?.code()
        if (response == null || code != 200) {
            // 4xx answers get their own exception, anything else falls through to the generic one
            if (code in 400..499) throw ConnectionException()
            throw ValidationException()
        }
        // A 200 reply whose body is null raises NoContentException instead of returning an empty
        // list.
        return response.body() ?: throw NoContentException()
    }

    @Throws(NoContentException::class)
    override suspend fun getCancellationTemplateApi(
            planId: String,
            segmentId: String
    ): List<CancellationTemplate> {
        val response = repository.getCancellationTemplate(planId, segmentId)
        // The code is stored before verification, so it is saved even when verifyCode throws; a
        // 404, for example, is written first and then ConnectionException follows.
        ModuleHawk.put(
                "CANCELLATION_RESPONSE_CODE_KEY",
                response.code()
        )
        return verifyCode(response)
    }
}
