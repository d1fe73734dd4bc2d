/*
 * Retrofit declarations for a customer's partner services: a DELETE that removes one service and a
 * GET that lists active services. Both take the Authorization value from the caller, default
 * User-Agent to URLs.USER_AGENT, and return RxJava Flowables with no scheduling of their own.
 */
package com.lanlevio.module.data.source.remote.api.vas

import com.lanlevio.module.data.model.vas.DeleteReturn
import com.lanlevio.module.data.model.vas.ServiceVas
import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.Flowable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface ServicesVasEndpoint {
    @Headers(
        "Content-Type: application/json"
    )
    @DELETE("business/partnerServices/v2/customer/{id}/service/{serviceId}/app/{appId}/csp/{cspId}/external/{externalCallName}")
    fun deleteServiceVas(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Path("serviceId") serviceId: String,
        @Path("appId") appId: String,
        @Path("cspId") cspId: String,
        @Path("externalCallName") externalCallName: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<DeleteReturn>


    /**
     * The msisdn argument is bound to the {id} placeholder, the same customer segment the delete
     * call uses.
     */
    @GET("business/partnerServices/v2/customer/{id}/services/active")
    fun getServicesVas(
        @Header("Authorization") authorization: String,
        @Path("id") msisdn: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ServiceVas>
}
