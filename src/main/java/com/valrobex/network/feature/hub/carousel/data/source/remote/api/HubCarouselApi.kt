/*
 * Declares the Retrofit call that loads carousel offer modules for one msisdn.
 */
package com.valrobex.network.feature.hub.carousel.data.source.remote.api

import com.valrobex.network.feature.hub.carousel.model.entity.CarrouselOffersListResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HubCarouselApi {
    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL;
     * platform and channel default to fixed values.
     */
    @GET("/oauth/offers/v3/modulesinfo/{msisdn}")
    suspend fun getCarousel(
        @Path("msisdn") msisdn: String,
        @Query("planId") planId: String,
        @Query("segment") segment: String,
        @Query("platform") platform: String = "ANDROID",
        @Query("channel") channel: String = "APP"
    ): CarrouselOffersListResponse
}
