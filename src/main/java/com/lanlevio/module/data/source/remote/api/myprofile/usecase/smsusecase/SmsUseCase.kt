/*
 * Declares a single method that maps a nullable Benefits list to a non-null list of SMS benefits.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.smsusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

interface SmsUseCase {
    fun getBenefitSmsDetails(
        benefits: List<Benefits>?
    ): List<Benefits>
}
