/*
 * Filters a Benefits list to the entries whose type contains "MINUTOS", keeping their order,
 * through a private helper.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.minutesusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

class MinutesUseCaseImpl : MinutesUseCase {

    private fun filterBenefitsMinutes(
        benefits: List<Benefits>?
    ): List<Benefits> {
        val data = mutableListOf<Benefits>()
        // A null list throws here; an empty list gives an empty result.
        benefits!!.forEach {
            if (it.type?.contains("MINUTOS") == true)
                data.add(it)
        }

        return data
    }

    override fun getBenefitMinutesDetails(
        benefits: List<Benefits>?
    ): List<Benefits> = filterBenefitsMinutes(benefits)

}
