/*
 * Retrofit interface with one POST that sends a ProtocolListBody as the request body to the
 * protocol-list query path and returns the raw Response.
 */
package com.valrobex.network.feature.selnetro.source.remote

import com.valrobex.network.feature.selnetro.model.ProtocolListBody
import com.valrobex.network.feature.selnetro.model.ProtocolListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SelneTroApiPMID {
    @POST("oauth/interactions/v2/queryProtocolList")
    suspend fun postQueryProtocolList(
        @Body body: ProtocolListBody
    ): Response<ProtocolListResponse>
}
