/*
 * Retrofit interface for the v2 service-unblock flow. A GET asks whether the customer is eligible
 * and a POST requests the reactivation; both carry only Authorization and User-Agent headers.
 */
package com.lanlevio.module.data.source.remote.api.reactivation

import com.lanlevio.module.data.model.reactivation.ReactivationData
import com.lanlevio.module.data.model.reactivation.ReactivationProtocolData
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ReactivationEndPoint {

    @GET("v2/customer/service/unblock/eligible")
    fun getReactivationEligilityV2(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ReactivationData>

    /**
     * The POST has no body, so the customer is identified only by the Authorization token.
     */
    @POST("v2/customer/service/unblock/reactivate")
    fun postReactivationV2(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ReactivationProtocolData>

}
