/*
 * Declares the Retrofit call that fetches a customer's loyalty product specs, keyed by a numeric
 * id in the path.
 */
package com.lanlevio.module.data.source.remote.api.customer.loyalty

import com.lanlevio.module.data.model.loyalty.LoyaltyResponse
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface LoyaltyEndpoint {

    /**
     * User-Agent defaults to URLs.USER_AGENT, so callers pass only the token and id.
     */
    @GET("business/loyaltyManagement/v1/customer/{id}/loyaltyProgramProductSpec")
    fun getLoyalty(@Header("Authorization") authorization: String,
                   @Header("User-Agent") userAgent: String = URLs.USER_AGENT,
                   @Path("id") msisdn: Long): Flowable<LoyaltyResponse>

}
