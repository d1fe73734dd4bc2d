/*
 * Retrofit suspend endpoint that fetches invoice-payment config content for a planId and segmentId
 * pair.
 */
package com.valrobex.network.feature.app.invoicepayment.api

import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InvoicePaymentApi {

    /**
     * planId defaults to "android", so callers usually pass only the segment.
     */
    @GET("configManagement/v2/config/content/app.invoicePayment/")
    suspend fun getInvoicePaymentResponse(
        @Query("planId") planId: String = "android",
        @Query("segmentId") typePayment: String
    ): InvoicePaymentResponse
}
