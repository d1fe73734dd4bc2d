/*
 * Contract for getting tutorial entries, returning null when they cannot be obtained.
 */
package com.valrobex.network.feature.tutorial.data.usecase

import com.valrobex.network.feature.tutorial.data.model.OnBoarding

interface GetTutorialUseCase {
    suspend fun getAllTutorialUseCase(
        segment: String,
        planId: String
    ): List<OnBoarding>?
}
