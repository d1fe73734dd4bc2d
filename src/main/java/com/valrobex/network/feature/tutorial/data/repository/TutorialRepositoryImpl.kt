/*
 * Implements the repository by returning the API's raw response unchanged, so status checks happen
 * later in the use case.
 */
package com.valrobex.network.feature.tutorial.data.repository

import com.valrobex.network.feature.tutorial.data.api.TutorialApi
import com.valrobex.network.feature.tutorial.data.model.OnBoarding
import retrofit2.Response

class TutorialRepositoryImpl(private val tutorialApi: TutorialApi) : TutorialRepository {

    override suspend fun getTutorial(
        segment: String,
        planId: String
    ): Response<List<OnBoarding>> {
        // Network errors thrown here propagate to the caller.
        return tutorialApi.getTutorial(segment, planId)
    }
}
