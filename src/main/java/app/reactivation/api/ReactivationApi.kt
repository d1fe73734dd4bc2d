/*
 * Declares Retrofit calls for a customer reactivation resource, with GET reading it and POST
 * requesting it, each returning an RxJava Observable. The GET pair and the POST pair each differ
 * only in whether a Context header is sent. ReactivationService2 picks the variant from the login
 * type. Every call sends a fixed User-Agent and the caller's Authorization value, and the id fills
 * the path segment.
 */
package app.reactivation.api

import app.selvilor.PartnerAuthRequest
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationPostResponse
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ReactivationApi {

    /**
     * Retrofit leaves out a header whose value is null, so a null context sends no Context header.
     */
    @GET("religa/v1/customers/{id}/religa")
    @Headers("User-Agent: SampleApp/com.example.SampleApp (Android) build 7.2.38")
    fun fetchReactivation(
        @Header("Authorization") authorization: String,
        @Header("Context") context: String?,
        @Path("id") id: String
    ): Observable<ReactivationResponse>

    @POST("religa/v1/customers/{id}/religa")
    @Headers("User-Agent: SampleApp/com.example.SampleApp (Android) build 7.2.38")
    fun postReactivation(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Body request: PartnerAuthRequest
    ): Observable<ReactivationPostResponse>

    @POST("religa/v1/customers/{id}/religa")
    @Headers("User-Agent: SampleApp/com.example.SampleApp (Android) build 7.2.38")
    fun postReactivationWithContext(
        @Header("Authorization") authorization: String,
        @Header("Context") context: String?,
        @Path("id") id: String,
        @Body request: PartnerAuthRequest
    ): Observable<ReactivationPostResponse>

    /**
     * Same request as fetchReactivation, but with no Context header at all.
     */
    @GET("religa/v1/customers/{id}/religa")
    @Headers("User-Agent: SampleApp/com.example.SampleApp (Android) build 7.2.38")
    fun fetchReactivationDefault(
        @Header("Authorization") authorization: String,
        @Path("id") id: String
    ): Observable<ReactivationResponse>
}
