/*
 * Retrofit interface for the two cancellation calls: a GET that asks whether a msisdn may cancel,
 * and a POST that sends a cancellation order whose body the caller has already built. Both return
 * the raw Response, so callers must read the status code themselves.
 */
package com.valrobex.network.feature.cancellation.data.source.remote.api

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CancellationApi {
    /**
     * This User-Agent header is declared only on the eligibility GET, and channel is sent as "APP"
     * unless the caller passes another value.
     */
    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android)")
    @GET("/oauth/access/v2/{msisdn}/cancellationEligibility")
    suspend fun getCancellationEligibilityApi(
        @Path("msisdn") msisdn: String,
        @Query("channel") channel: String = "APP"
    ): Response<CancellationEligibilityResponse>

    @POST("/oauth/access/v1/orderCancellation")
    suspend fun postOrderCancellation(
        @Body body: RequestBody
    ): Response<OrderCancellationResponse>
}
