/*
 * Describes the customer account HTTP calls as a Retrofit interface: reads of the billing profile,
 * customer data, contact details and postcodes, and PUT updates of the billing profile.
 * Billing-profile and contact calls come in a v1 and a v3 path with identical signatures, so
 * callers pick the version by method name. Every call sends the token as the Authorization header.
 * Most calls add a User-Agent that defaults to URLs.USER_AGENT, while the contact calls take
 * msisdn as a path segment and set a JSON Content-Type instead.
 */
package com.lanlevio.module.data.source.remote.api.customer.accountdata

import com.lanlevio.module.data.model.account.CustomerAccount
import com.lanlevio.module.data.model.account.CustomerContact
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.model.postcode.PostCodeResponse
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Flowable results emit one decoded body and then complete; with no Response wrapper, a non-2xx
 * reply ends the stream with an HttpException.
 */
interface AccountDataEndpoint{

    /**
     * Should return Data of the BillingProfile
     */
    @GET("v1/customer/billingProfile")
    fun getBillingProfile(
        @Header("Authorization") token: String,
        @Header("User-Agent") ua: String = URLs.USER_AGENT
    ): Flowable<BillingProfile>

    /**
     * Should return Data of the BillingProfile
     */
    @GET("customeraccountmanagement/v3/customer/billingProfile")
    fun getBillingProfileV3(
        @Header("Authorization") token: String,
        @Header("User-Agent") ua: String = URLs.USER_AGENT
    ): Flowable<BillingProfile>

    /**
     * Should return Data of the Customer
     */
    @GET("v2/customer/accountData")
    fun getCustomerInfo(
        @Header("Authorization") token: String,
        @Header("User-Agent") ua: String = URLs.USER_AGENT
    ): Flowable<CustomerAccount>

    /**
     * There is no User-Agent parameter here, so this interface adds none; Retrofit URL-encodes
     * msisdn before placing it in the path.
     */
    @GET("business/customerManagement/v1/customer/{msisdn}/contact")
    @Headers("Content-Type: application/json")
    fun getPersonalInfo(
        @Header("Authorization") token: String,
        @Path("msisdn") msisdn: String
    ): Observable<CustomerContact>

    /**
     * This is the same request as getPersonalInfo against the v3 contact path, with an unchanged
     * result type.
     */
    @GET("business/customerManagement/v3/customer/{msisdn}/contact")
    @Headers("Content-Type: application/json")
    fun getPersonalInfoV3(
        @Header("Authorization") token: String,
        @Path("msisdn") msisdn: String
    ): Observable<CustomerContact>

    /**
     * Should return Data of the PostCodes
     */
    @GET("v1/utils/postcodes")
    fun getPostCode(
        @Header("Authorization") token: String,
        @Query("postcode") postCode : String,
        @Header("User-Agent") ua: String = URLs.USER_AGENT
    ): Flowable<PostCodeResponse>


    /**
     * Updates the BillingProfile
     */
    @Headers("Content-Type: application/json")
    @PUT("v1/customer/billingProfile")
    fun updateBillingProfile(
        @Header("Authorization") token: String,
        @Body billingProfilePut: BillingProfilePut,
        @Header("User-Agent") ua: String = URLs.USER_AGENT
    ): Flowable<ResponseBillingProfilePut>

    /**
     * Updates the BillingProfile
     */
    @Headers("Content-Type: application/json")
    @PUT("customeraccountmanagement/v3/customer/billingProfile")
    fun updateBillingProfileV3(
        @Header("Authorization") token: String,
        @Body billingProfilePut: BillingProfilePut,
        @Header("User-Agent") ua: String = URLs.USER_AGENT
    ): Flowable<ResponseBillingProfilePut>
}
