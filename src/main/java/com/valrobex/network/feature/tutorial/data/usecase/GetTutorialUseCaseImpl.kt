/*
 * Calls the repository and turns the HTTP response into the entry list, or null when the response
 * is unusable.
 */
package com.valrobex.network.feature.tutorial.data.usecase

import com.valrobex.network.feature.tutorial.data.model.OnBoarding
import com.valrobex.network.feature.tutorial.data.repository.TutorialRepository

class GetTutorialUseCaseImpl(val repository: TutorialRepository) : GetTutorialUseCase {

    override suspend fun getAllTutorialUseCase(
        segment: String,
        planId: String
    ): List<OnBoarding>? {

        val data = repository.getTutorial(segment, planId)

        // Only status 200 passes, so a successful 204 returns null, and a 200 without a body also
        // yields null.
        return if (data.isSuccessful && data.code() == 200) {
            data.body()
        } else {
            null
        }
    }
}
