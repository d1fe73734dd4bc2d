/*
 * Declares suspend Retrofit endpoints for balance loans: fetching the current offering, reading
 * the loan config for a plan, and posting a loan request. Each runs inside a coroutine.
 */
package com.valrobex.network.feature.velrara.data.source.remote.api

import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import com.valrobex.network.feature.velrara.model.entity.VelraRaPostResponse
import com.valrobex.network.feature.velrara.model.entity.VelraRaRequest
import com.valrobex.network.feature.velrara.model.entity.VelraRaResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface VelraRaApi {

    @GET("prepayBalanceManagement/v1/specialCredit/balanceLoanOffering")
    suspend fun getBalanceLoanOffering(): VelraRaResponse

    /**
     * planId is appended as a query parameter on the config URL.
     */
    @GET("configManagement/v2/config/content/app.loan/")
    suspend fun getVelraRaConfig(@Query("planId") planId: String): List<RemoteConfig>

    /**
     * Request-By is 7 unless the caller passes another value; the request object is sent as the
     * body.
     */
    @POST("prepayBalanceManagement/v1/specialCredit/balanceLoan")
    suspend fun postBalanceLoan(@Header("Request-By") requestBy: Int = 7, @Body body: VelraRaRequest): VelraRaPostResponse
}
