/*
 * Declares the Retrofit GET that returns the list of usage-consumption entries for one line. The
 * line is given by the msisdn placed in the {id} path segment.
 */
package com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement

import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CustomerConsumptionEndpoint {
    /**
     * Callers that pass only the token and msisdn get the fixed Channel value "APPDIGFS" and the
     * shared User-Agent.
     */
    @GET("business/usageConsumptionGroupManagement/v2/customer/{id}/usageConsumption")
    fun getCustomerConsumptionData(
            @Header("Authorization") authorization: String,
            @Path("id") msisdn: String,
            @Header("Channel") channel: String = "APPDIGFS",
            @Header("User-Agent") userAgent: String? = URLs.USER_AGENT
    ): Flowable<List<UsageConsumptionObject>>
}
