package com.valrobex.network.feature.m4u.data.source.remote.api

import com.valrobex.network.feature.m4u.model.barcodeEntity.RequestPostAuthCodePaymentCheckoutBarcode
import com.valrobex.network.feature.m4u.model.barcodeEntity.ResponsePostAuthCodePaymentCheckoutBarcode
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The payment checkout of an invoice by its bar code, under the business base URL. */
interface RenlaTraApi {

    @POST("partnerIntegration/v1/authCode/paymentCheckout")
    suspend fun getAuthCodeBarcode(
        @Header("Authorization") authorization: String,
        @Body request: RequestPostAuthCodePaymentCheckoutBarcode
    ): ResponsePostAuthCodePaymentCheckoutBarcode
}
