/*
 * Both methods call BenefitsRepository.getWelraTix, passing an empty id when the id is null, and
 * read offers only from a successful response with a body. Each method makes its own repository
 * call, so needing both values costs two calls.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.benefitsusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository

class BenefitsUseCaseImpl(
    private val benefits: BenefitsRepository

) : BenefitsUseCase {

    override suspend fun getBenefitShortDescription(
        customerProductId: String?
    ): String? {
        val response = benefits.getWelraTix(customerProductId.orEmpty())
        return if (response.isSuccessful && response.body() != null) {
            response.body()?.offers?.shortDescription
        } else {
            null
        }
    }

    override suspend fun getWelraTix(
        customerProductId: String?
    ): Pair<List<Benefits>?, Int> {
        val response = benefits.getWelraTix(customerProductId.orEmpty())
        return if (response.isSuccessful && response.body() != null) {
            Pair(response.body()?.offers?.benefits, response.code())
        } else {
            // On failure the response code is still returned, so callers can tell an error apart
            // from a successful response with null benefits.
            Pair(null, response.code())
        }
    }
}
