/*
 * Filters a Benefits list down to the entries whose type contains "APPS", keeping their original
 * order.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.appsusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

class AppsUseCaseImpl : AppsUseCase {

    private fun filterBenefitsApps(
        benefits: List<Benefits>?
    ): List<Benefits> {
        val data = mutableListOf<Benefits>()
        // A null list throws here; entries with a null type are skipped.
        benefits!!.forEach {
            if (it.type?.contains("APPS") == true)
                data.add(it)
        }
        return data
    }

    override fun getBenefitAppDetails(
        benefits: List<Benefits>?
    ): List<Benefits> = filterBenefitsApps(benefits)

}
