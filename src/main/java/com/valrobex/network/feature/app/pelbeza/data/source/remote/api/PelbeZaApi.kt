/*
 * Declares a Retrofit call that fetches the app.pelbeZa config content as a PelbeZaResponse,
 * filtered by plan and segment ids.
 */
package com.valrobex.network.feature.app.pelbeza.data.source.remote.api

import app.auth.session.AccessControlHolder
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PelbeZaApi {

    /**
     * The Authorization default is read from AccessControlHolder on each call unless the caller
     * passes a header.
     */
    @GET("configManagement/v2/config/content/app.pelbeZa/")
    suspend fun getPelbeZaResponse(
        @Header("Authorization") authorization: String = AccessControlHolder.getAuthorizationHeader(),
        @Query("planId") planId: String,
        @Query("segmentId") segmentId: String
    ): PelbeZaResponse

}
