/*
 * Declares the cancellation data operations as suspend calls that return raw Retrofit Responses,
 * so callers must check the status code and body themselves before using any data.
 */
package com.valrobex.network.feature.cancellation.data.repository

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse

import okhttp3.RequestBody

import retrofit2.Response

interface CancellationRepository {
    /**
     * Eligibility is looked up by msisdn alone.
     */
    suspend fun getCancellationEligibility(msisdn: String): Response<CancellationEligibilityResponse>
    /**
     * Templates depend on both the plan and the segment, so the same plan can return different
     * templates for different segments.
     */
    suspend fun getCancellationTemplate(planId: String, segmentId: String): Response<List<CancellationTemplate>>
    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller fixes the encoding and content type
     * before this call.
     */
    suspend fun postOrderCancellation(body: RequestBody): Response<OrderCancellationResponse>
}
