/*
 * Declares the Retrofit endpoints for benefit details, a value-added service subscription, a
 * per-msisdn lookup and a product status query. Each is a suspend function that returns a
 * Response, so a non-2xx reply does not throw and callers must check the HTTP status before using
 * the body.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.api

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BrivoNoResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BenefitsApi {

    /**
     * The leading slash makes this path, and every other path here, resolve from the host root of
     * the base URL, dropping any path the base URL carries.
     */
    @GET("/offers/v1/{realizingServiceId}/details")
    suspend fun getWelraTix(@Path("realizingServiceId") realizingServiceId: String): Response<BenefitsResponse>

    /**
     * The body is serialized by whichever converter the Retrofit instance is built with.
     */
    @POST("/oauth/access/v1/serviceSubscriptionVas")
    suspend fun serviceSubscriptionVas(@Body serviceSubscriptionRequest: ServiceSubscriptionRequest): Response<ServiceSubscriptionResponse>

    @GET("/oauth/access/v1/{msisdn}/brivoNoVas")
    suspend fun getBrivoNoVas(@Path("msisdn") msisdn: String): Response<BrivoNoResponse>

    @POST("/oauth/access/v1/productStatusVasPos")
    suspend fun getStatus(@Body statusRequest: BenefitsStatusRequest): Response<BenefitsStatusResponse>
}
