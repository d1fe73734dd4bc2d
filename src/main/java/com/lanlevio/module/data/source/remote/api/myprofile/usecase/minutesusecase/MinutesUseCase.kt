/*
 * Declares a single method that maps a nullable Benefits list to a filtered, non-null list.
 */
package com.lanlevio.module.data.source.remote.api.myprofile.usecase.minutesusecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

interface MinutesUseCase {

    fun getBenefitMinutesDetails(
        benefits: List<Benefits>?
    ): List<Benefits>

}
