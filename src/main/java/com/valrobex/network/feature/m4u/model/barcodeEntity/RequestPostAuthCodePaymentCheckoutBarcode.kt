package com.valrobex.network.feature.m4u.model.barcodeEntity

import com.google.gson.annotations.SerializedName

/**
 * The checkout of an invoice by its bar code: the same body as the pay-now checkout
 * (com.valrobex.data.entity.paynow.RequestPostAuthCodePaymentCheckout), under the names its callers use.
 */
data class RequestPostAuthCodePaymentCheckoutBarcode(
    @SerializedName("barCode")
    val authCodePayment: String,
    @SerializedName("value")
    val paymentId: Int,
    @SerializedName("msisdn")
    val phoneNumber: String,
    @SerializedName("documentType")
    val userType: String,
    @SerializedName("documentNumber")
    val userId: String
)
