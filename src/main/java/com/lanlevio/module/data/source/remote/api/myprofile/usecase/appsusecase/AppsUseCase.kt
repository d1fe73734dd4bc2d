/*
 * Declares a single method that maps a nullable Benefits list to a non-null list of app benefits.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.appsusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

interface AppsUseCase {
    fun getBenefitAppDetails(
        benefits: List<Benefits>?
    ): List<Benefits>
}
