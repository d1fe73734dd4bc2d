/*
 * Four suspending Retrofit calls, each returning the raw Response so callers inspect the status
 * and body themselves: two config reads keyed by plan, a contact lookup by msisdn, and a POST that
 * sends an offer interaction and gets a protocol back.
 */
package com.valrobex.network.feature.downgrade.data.source.remote.api

import com.valrobex.network.feature.downgrade.data.model.InteractionOffer
import com.valrobex.network.feature.downgrade.data.model.ProtocolNumberHiredOfferResponse
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanListResponse
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanOptionsResponse
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DowngradeApiWSO2 {
    /**
     * Both ids are non-null Strings, so both query keys are always sent, even when empty.
     */
    @GET("configManagement/v2/config/content/app.changePlan/")
    suspend fun getChangePlanOptions(
        @Query("planId") planId: String,
        @Query("segmentId") segmentId: String
    ): Response<ChangePlanOptionsResponse>

    @GET("configManagement/v2/config/content/app.changePlanList/")
    suspend fun getChangePlanList(
        @Query("planId") planId: String,
    ): Response<ChangePlanListResponse>

    @GET("customerManagement/v1/customer/{id}/contact/")
    suspend fun getContact(
        @Path("id") msisdn: String,
    ): Response<CustomerContactResponse>

    /**
     * The msisdn fills the path and the offer is serialized as the body by the Retrofit instance's
     * converter.
     */
    @POST("interactionManagement/v1/interactions/{msisdn}/protocol/")
    suspend fun getHireOfferProtocol(
        @Path("msisdn") msisdn: String,
        @Body interactionOffer: InteractionOffer
    ): Response<ProtocolNumberHiredOfferResponse>

}
