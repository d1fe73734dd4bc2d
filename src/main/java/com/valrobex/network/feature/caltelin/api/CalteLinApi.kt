/*
 * Declares a Retrofit POST call that sends an invoice body and emits the parsed response as an
 * RxJava Observable. Kotlin evaluates the authorization default on each call, and clientId
 * defaults to "APP".
 */
package com.valrobex.network.feature.caltelin.api

import com.valrobex.network.feature.caltelin.model.entity.CalteLinEntity
import com.valrobex.network.feature.caltelin.model.entity.InvoiceBody

import app.auth.session.AccessControlHolder

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CalteLinApi {
    @POST("oauth/customers/v1/completeInvoices")
    fun getCalteLinResponse(
        @Body invoiceBody: InvoiceBody,
        @Header("AuthorizationOAM") authorization: String? = AccessControlHolder.getAuthorizationHeader(),
        @Header("clientId") clientId: String = "APP"
    ): Observable<CalteLinEntity>
}
