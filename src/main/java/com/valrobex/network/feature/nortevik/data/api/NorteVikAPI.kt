/*
 * Declares a Retrofit suspend call that fetches the upgrade-plan configuration for a given plan
 * and segment. The caller supplies the full Authorization header value. The Response wrapper
 * exposes the HTTP status, and its body may be null on failure.
 */
package com.valrobex.network.feature.nortevik.data.api

import com.valrobex.network.feature.nortevik.data.model.response.UpgradePlanResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NorteVikAPI {

    @GET("configManagement/v2/config/content/app.upgradePlan/")
    suspend fun getUrlNorteVik(
        @Header("Authorization") authorization: String,
        @Query("planId") planId: String,
        @Query("segmentId") segmentId: String
    ): Response<UpgradePlanResponse>

}
