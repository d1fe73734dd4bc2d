/*
 * Abstraction the use case calls to fetch the raw tutorial HTTP response.
 */
package com.valrobex.network.feature.tutorial.data.repository

import com.valrobex.network.feature.tutorial.data.model.OnBoarding
import retrofit2.Response

interface TutorialRepository {
    suspend fun getTutorial(segment: String, planId: String): Response<List<OnBoarding>>
}
