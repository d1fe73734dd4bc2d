package com.valrobex.network.feature.m4u.model.barcodeEntity

import com.google.gson.annotations.SerializedName

/**
 * The checkout of an invoice by its bar code: the same body as the pay-now checkout
 * (com.valrobex.data.entity.paynow.RequestPostAuthCodePaymentCheckout), under the names its callers use.
 */
data class RequestPostAuthCodePaymentCheckoutBarcode(
    @SerializedName("barCode")
    var authCodePayment: String,
    @SerializedName("value")
    var paymentId: Int,
    @SerializedName("msisdn")
    var phoneNumber: String,
    @SerializedName("documentType")
    var userType: String,
    @SerializedName("documentNumber")
    var userId: String
)
