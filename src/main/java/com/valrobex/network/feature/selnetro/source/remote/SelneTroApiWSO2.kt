/*
 * Retrofit interface for the WSO2-side calls. Two customer-scoped interaction endpoints put the
 * customer identifier into the URL path, and one config read passes plan and segment as query
 * parameters.
 */
package com.valrobex.network.feature.selnetro.source.remote

import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse
import com.valrobex.network.feature.selnetro.model.InteractionItemResponse
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SelneTroApiWSO2 {
    @POST("interactionManagement/v1/customers/{msisdn}/recordingsInteraction")
    suspend fun getRecordingsInteraction(
        @Path("msisdn") msisdn: String,
        @Body interaction: RequestBody
    ): Response<InteractionItemResponse>

    @GET("configManagement/v2/config/content/app.recordings/")
    suspend fun getRecordings(
        @Query("planId") planId: String,
        @Query("segmentId") segmentId: String
    ): Response<List<SelneTroResponse>>

    @GET("interactionManagement/v1/customers/{id}/recordings")
    suspend fun getCustomersRecordings(
        @Path("id") msisdn: String
    ): Response<List<CustomersRecordingsResponse>>
}
