/*
 * Retrofit endpoints that read and update a customer's usage consumption; both put the msisdn in
 * the path and take the Authorization header from the caller.
 */
package com.valrobex.network.feature.manageusagelimit.api

import com.valrobex.network.feature.manageusagelimit.model.RequestUpdateConsumption
import com.valrobex.network.feature.manageusagelimit.model.ResponseProtocol
import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface UsageConsumptionApi {
    /**
     * The relative path resolves under the base URL, and the Response wrapper keeps non-2xx
     * replies from throwing, so callers must check isSuccessful.
     */
    @GET("usageConsumptionGroupManagement/v2/customer/{id}/usageConsumption")
    suspend fun getCustomerConsumptionData(
        @Path("id") msisdn: String,
        @Header("Authorization") authorization: String,
        @Header("Channel") channel: String = "APPDIGFS"
    ): Response<UsageConsumptionList>

    /**
     * With the leading slash, Retrofit resolves from the host root, so any base URL path is
     * dropped. The bare return type throws HttpException on non-2xx.
     */
    @PATCH("/business/usageConsumptionGroupManagement/v2/customer/{id}/usageConsumption")
    suspend fun patchUpdateDataConsumption(
        @Path("id") msisdn: String,
        @Body requestUpdate: RequestUpdateConsumption,
        @Header("Authorization") authorization: String
    ):ResponseProtocol

}
