/*
 * Retrofit interface that fetches the plan-cancellation templates from a config-content endpoint.
 * The caller supplies the AuthorizationOAM header value and every query parameter through the map,
 * and the raw Response carrying the template list comes back unchecked.
 */
package com.valrobex.network.feature.cancellation.data.source.remote.api

import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface CancellationApiWSO2 {
    @GET("/business/configManagement/v2/config/content/app.planCancellation/")
    suspend fun getCancellationTemplateApi(
        @Header("AuthorizationOAM") authorization: String,
        @QueryMap queries: MutableMap<String, String>,
    ): Response<List<CancellationTemplate>>
}
