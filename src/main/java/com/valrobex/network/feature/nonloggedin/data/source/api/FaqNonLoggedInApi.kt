/*
 * Retrofit service that declares one suspend GET call for the FAQ list shown before login.
 */
package com.valrobex.network.feature.nonloggedin.data.source.api

import com.valrobex.network.feature.nonloggedin.data.model.response.FaqLoginResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Interface created to control the FAQ request.
 */

interface FaqNonLoggedInApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @GET("/sites/default/files/appmeutim/cfg/faqLogin.json")
    suspend fun getFaqNonLoggedInApi(): Response<List<FaqLoginResponse>>
}
