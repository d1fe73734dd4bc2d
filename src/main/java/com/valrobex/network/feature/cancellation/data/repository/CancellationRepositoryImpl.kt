/*
 * Sends each repository call to one of two API clients. Eligibility checks and order posting go to
 * the CancellationApi client. Template fetches go to the CancellationApiWSO2 client, along with
 * the stored token and a two-entry map. Each Response is passed back unchanged, so error statuses
 * reach the caller as they arrived.
 */
package com.valrobex.network.feature.cancellation.data.repository

import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApi
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApiWSO2

import okhttp3.RequestBody

import retrofit2.Response

/**
 * The token is fixed at construction and sent with every template request, so a changed token
 * needs a new instance.
 */
class CancellationRepositoryImpl(private val cancellationPMIDApi: CancellationApi,
                                 private val cancellationWSO2Api: CancellationApiWSO2,
                                 private val token: String
): CancellationRepository {

    /**
     * Builds a new map on each call; for example, planId "P1" and segmentId "S2" give {planId=P1,
     * segmentId=S2}.
     */
    private fun setMap(planId: String, segmentId: String) = hashMapOf(
            PLAN_ID to planId,
            SEGMENT_ID to segmentId
    )

    override suspend fun getCancellationEligibility(msisdn: String): Response<CancellationEligibilityResponse> =
        cancellationPMIDApi.getCancellationEligibilityApi(msisdn)

    /**
     * This is the only call that passes the token; the other two calls send none.
     */
    override suspend fun getCancellationTemplate(planId: String, segmentId: String): Response<List<CancellationTemplate>> =
        cancellationWSO2Api.getCancellationTemplateApi(token, setMap(planId, segmentId))

    override suspend fun postOrderCancellation(body: RequestBody): Response<OrderCancellationResponse> =
        cancellationPMIDApi.postOrderCancellation(body)


    /**
     * These keys name the map entries sent with template requests, so renaming them changes what
     * the server receives.
     */
    companion object{
        const val PLAN_ID = "planId"
        const val SEGMENT_ID = "segmentId"
    }
}
