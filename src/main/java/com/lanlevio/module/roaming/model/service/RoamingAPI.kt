/*
 * Declares the Retrofit endpoints for roaming: the country list, selecting and listing a
 * customer's packages, the offers a customer qualifies for in a country, and a data and voice
 * usage read. Each call returns an RxJava Flowable, so no request is made until something
 * subscribes to it. Four calls send the token in the Authorization header. The usage read instead
 * takes an AuthorizationOAM header plus a clientId header and posts a JSON body.
 */
package com.lanlevio.module.roaming.model.service

import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.roaming.model.entity.BodyDataVoice
import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId
import com.valrobex.data.entity.balanceappropriation.EmptyBody

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RoamingAPI {

    /**
     * User-Agent defaults to URLs.USER_AGENT, so Kotlin callers only need to pass the token.
     */
    @GET("business/roamingManagement/v1/countries")
    fun getCountries(
        @Header("Authorization") renlaTra: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<CountryResponse>


    /**
     * The id segment identifies the customer and packageId the chosen package; the body defaults
     * to an EmptyBody wrapping "{}".
     */
    @POST("business/roamingManagement/v1/customers/{id}/package/{packageId}")
    fun postSelectedOffer(
        @Header("Authorization") renlaTra: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT,
        @Path("id") id: String,
        @Path("packageId") packageId: String,
        @Body body: EmptyBody = EmptyBody("{}")
    ): Flowable<SubscriptionId>

    @GET("business/roamingManagement/v1/customers/{id}/package")
    fun getPackages(
        @Header("Authorization") renlaTra: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT,
        @Path("id") id: String
    ): Flowable<RoamingBucketResponse>

    /**
     * Unlike the other GET calls, userAgent has no default here, so every caller must supply it;
     * countryCode is sent as a query parameter.
     */
    @GET("business/roamingManagement/v1/customers/{id}/eligibleOffers")
    fun getEligibleOffers(
        @Header("Authorization") renlaTra: String,
        @Header("User-Agent") userAgent: String,
        @Path("id") id: String,
        @Query("countryCode") countryCode: String
    ): Flowable<QualificationItemResponse>

    /**
     * Content-Type is fixed to JSON, and the BodyDataVoice body is serialized into it.
     */
    @Headers("Content-Type: application/json")
    @POST("oauth/customers/v2/readDataVoice")
    fun readDataVoice(
        @Header("AuthorizationOAM") oamAuth: String,
        @Body body: BodyDataVoice,
        @Header("clientId") clientId: String
    ) : Flowable<DataVoiceResponse>
}
