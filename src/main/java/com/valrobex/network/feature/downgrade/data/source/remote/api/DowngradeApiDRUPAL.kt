/*
 * Two suspending GET calls that return the raw Retrofit Response, so callers check the status and
 * body themselves: one fetches plan documents by ddd and planId, the other fetches a list keyed by
 * plan code.
 */
package com.valrobex.network.feature.downgrade.data.source.remote.api

import com.valrobex.network.feature.downgrade.data.model.FieldDocument
import com.valrobex.network.feature.downgrade.data.model.entity.DrupalListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DowngradeApiDRUPAL {
    /**
     * The type query is fixed in the template, so each call asks only for this one document type.
     */
    @GET("digital_doc/{ddd}/{planId}?type=regulamentoPlano")
    suspend fun getTermsAndContract(
        @Path("ddd") ddd: String,
        @Path("planId") planId: String
    ): Response<List<FieldDocument>>

    @GET("api/json/digital_eligibleplans/{planCode}")
    suspend fun getDrupalPlanId(
        @Path("planCode") planCode: String
    ): Response<List<DrupalListResponse>>
}
