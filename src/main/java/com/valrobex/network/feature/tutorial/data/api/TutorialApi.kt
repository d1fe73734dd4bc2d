/*
 * Declares the Retrofit endpoint that fetches a list of onboarding entries for a segment and plan.
 */
package com.valrobex.network.feature.tutorial.data.api

import com.valrobex.network.feature.tutorial.data.model.OnBoarding
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TutorialApi {

    /**
     * Retrofit encodes both path values and keeps the plus literal, so segment "a" with planId "b"
     * requests digital_welcome/a/all+b.
     */
    @GET("digital_welcome/{segment}/all+{planId}")
    suspend fun getTutorial(
        @Path("segment") segment: String,
        @Path("planId") planId: String
    ): Response<List<OnBoarding>>
}
