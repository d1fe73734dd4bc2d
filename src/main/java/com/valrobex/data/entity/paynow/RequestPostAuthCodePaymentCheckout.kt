/*
 * Request body for a payment checkout; Gson writes each field under its SerializedName key, value
 * is an Int, and documentType defaults to "cpf".
 */
package com.valrobex.data.entity.paynow

import com.google.gson.annotations.SerializedName

data class RequestPostAuthCodePaymentCheckout(
    @SerializedName("barCode")
    var barCode: String,
    @SerializedName("value")
    var value: Int,
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("documentType")
    var documentType: String = "cpf",
    @SerializedName("documentNumber")
    var documentNumber: String
)
