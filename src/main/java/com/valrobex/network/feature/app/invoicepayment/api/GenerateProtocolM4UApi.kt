/*
 * Retrofit suspend endpoint that posts a ProtocolPostM4UDomain body for one interaction and parses
 * the reply into ProtocolPostResponseM4U.
 */
package com.valrobex.network.feature.app.invoicepayment.api

import com.valrobex.network.feature.app.invoicepayment.ProtocolPostM4UDomain
import com.valrobex.network.feature.app.invoicepayment.entity.ProtocolPostResponseM4U
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface GenerateProtocolM4UApi {

    /**
     * The id fills the {id} path segment, and the authorization string is sent unchanged as the
     * Authorization header.
     */
    @POST("interactions/{id}/protocol/")
    suspend fun postGenerateProtocolM4U(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Body protocol: ProtocolPostM4UDomain
    ): ProtocolPostResponseM4U

}
