/*
 * Declares the Retrofit endpoints behind the hub home screen: offers, digital products, offer
 * details, subscribed products and plugins, configuration content and a subscription check.
 * Methods returning Response<T> hand HTTP errors back as values for the caller to inspect, while
 * those returning the body type directly throw on a non-2xx status.
 */
package com.valrobex.network.feature.hub.home.data.source.remote.api

import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.DigitalProductResponse
import com.valrobex.network.feature.hub.home.model.entity.HubNetflixSubscriptionResponse
import com.valrobex.network.feature.hub.home.model.entity.HubOfferDetailResponse
import com.valrobex.network.feature.hub.home.model.entity.HubOfferResponse
import com.valrobex.network.feature.hub.home.model.entity.HubSubscribedProductResponse
import com.valrobex.network.feature.hub.home.model.entity.OfferPostRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HubHomeApi {

    @POST("oauth/access/v4/offers")
    suspend fun getOffers(@Body body: OfferPostRequest): Response<HubOfferResponse>

    /**
     * Each path value is URL-encoded and placed after the literal all+ prefix, so planId X1
     * becomes the segment all+X1.
     */
    @GET("rj/digital_products/all+{planId}/{platform}/{segment}/all+{ddd}")
    suspend fun getDigitalProducts(
        @Path("planId") planId: String,
        @Path("platform") platform: String,
        @Path("segment") segment: String?,
        @Path("ddd") ddd: String?
    ):Response<List<DigitalProductResponse>>

    @GET("offers/v1/{productId}/details")
    suspend fun getOfferDetail(@Path("productId") productId: String):Response< HubOfferDetailResponse>

    /**
     * A null vasType drops that query parameter, leaving categoryId as the only filter.
     */
    @GET("oauth/access/v3/{msisdn}/products")
    suspend fun getSubscribedProducts(
        @Path("msisdn") msisdn: String,
        @Query("categoryId") categoryId: String,
        @Query("vasType") vasType: String? = null
    ): HubSubscribedProductResponse

    /**
     * Same endpoint as getSubscribedProducts, filtered by offerTypeId instead.
     */
    @GET("oauth/access/v3/{msisdn}/products")
    suspend fun getSubscribedPlugins(
        @Path("msisdn") msisdn: String,
        @Query("offerTypeId") offerTypeId: String,
    ): HubSubscribedProductResponse

    @GET("configManagement/v2/config/content/{module}/")
    suspend fun getHomeConfig(
        @Path("module") module: String,
        @Query("planId") planId: String
    ): List<ConfigParameter>

    /**
     * Reuses the getHomeConfig endpoint with a default module and no planId.
     */
    @GET("configManagement/v2/config/content/{module}/")
    suspend fun getSignatureBanner(@Path("module") module: String = "app.store-my-signatures-banner"): List<ConfigParameter>

    /**
     * The msisdn is sent as the id query parameter.
     */
    @GET("oauth/customer/v1/netflixSubscription")
    suspend fun getNetflixSubscription(@Query("id") msisdn: String): HubNetflixSubscriptionResponse

}
