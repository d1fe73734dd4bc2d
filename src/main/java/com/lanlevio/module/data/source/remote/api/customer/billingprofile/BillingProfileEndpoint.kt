/*
 * Declares the Retrofit requests that read and replace a customer's billing profile, in a v1 form
 * and a v3 form that differ only by path prefix. Every method needs the Authorization value from
 * the caller and sends a User-Agent header that defaults to URLs.USER_AGENT. The two PUTs also
 * send the BillingProfilePut body as JSON. Every result comes back as an RxJava Flowable.
 */
package com.lanlevio.module.data.source.remote.api.customer.billingprofile

import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

interface BillingProfileEndpoint {

    /**
     * The path is relative, so it is resolved against whatever base URL the caller gives when
     * building the proxy.
     */
    @GET("v1/customer/billingProfile")
    fun getBillingProfile(
            @Header("Authorization") authorization: String,
            @Header("User-Agent") userAgent: String? = URLs.USER_AGENT): Flowable<BillingProfile>

    /**
     * This gives the same BillingProfile type as the v1 GET, so callers can swap between them
     * without changing how they handle the result.
     */
    @GET("customeraccountmanagement/v3/customer/billingProfile")
    fun getBillingProfileV3(
            @Header("Authorization") authorization: String,
            @Header("User-Agent") userAgent: String? = URLs.USER_AGENT): Flowable<BillingProfile>

    /**
     * The fixed Content-Type header sits next to the per-call Authorization header, and both are
     * sent.
     */
    @Headers("Content-Type: application/json")
    @PUT("v1/customer/billingProfile")
    fun updateBillingProfile(
            @Header("Authorization") authorization: String,
            @Body billingProfilePut: BillingProfilePut,
            @Header("User-Agent") userAgent: String? = URLs.USER_AGENT): Flowable<ResponseBillingProfilePut>

    @Headers("Content-Type: application/json")
    @PUT("customeraccountmanagement/v3/customer/billingProfile")
    fun updateBillingProfileV3(
            @Header("Authorization") authorization: String,
            @Body billingProfilePut: BillingProfilePut,
            @Header("User-Agent") userAgent: String? = URLs.USER_AGENT): Flowable<ResponseBillingProfilePut>

}
