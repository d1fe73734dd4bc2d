/*
 * Filters a Benefits list to the entries whose type contains "SMS", keeping their order, through
 * the private filterBenefitsMinutes helper.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.smsusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

class SmsUseCaseImpl : SmsUseCase {

    private fun filterBenefitsMinutes(
        benefits: List<Benefits>?
    ): List<Benefits> {
        val data = mutableListOf<Benefits>()
        // A null list throws here; entries with a null type are skipped.
        benefits!!.forEach {
            if (it.type?.contains("SMS") == true)
                data.add(it)
        }
        return data
    }

    override fun getBenefitSmsDetails(
        benefits: List<Benefits>?
    ): List<Benefits> = filterBenefitsMinutes(benefits)

}
