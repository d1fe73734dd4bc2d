/*
 * Declares a single method that maps a nullable Benefits list to a non-null list of internet
 * benefits.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.internetusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

interface InternetUseCase {
    fun getBenefitInternetDetails(
        benefits: List<Benefits>?
    ): List<Benefits>
}
