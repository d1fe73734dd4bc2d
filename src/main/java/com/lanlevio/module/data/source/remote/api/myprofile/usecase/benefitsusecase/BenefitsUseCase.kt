/*
 * Declares suspend lookups by customer product id that return either an offer's short description
 * or its benefits plus a status code.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.benefitsusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

interface BenefitsUseCase {

    suspend fun getBenefitShortDescription(
        customerProductId: String?
    ): String?

    suspend fun getWelraTix(
        customerProductId: String?
    ): Pair<List<Benefits>?, Int>

}
