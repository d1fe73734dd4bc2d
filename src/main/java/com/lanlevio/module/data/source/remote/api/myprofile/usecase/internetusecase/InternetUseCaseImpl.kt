/*
 * Filters a Benefits list to the entries whose type contains "INTERNET", keeping their order,
 * through a private helper.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.internetusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

class InternetUseCaseImpl : InternetUseCase {

    private fun filterBenefitsInternet(
        benefits: List<Benefits>?
    ): List<Benefits> {
        val data = mutableListOf<Benefits>()
        // A null list throws here; entries with a null type never match.
        benefits!!.forEach {
            if (it.type?.contains("INTERNET") == true) data.add(it)
        }
        return data
    }

    override fun getBenefitInternetDetails(
        benefits: List<Benefits>?
    ): List<Benefits> = filterBenefitsInternet(benefits)

}
