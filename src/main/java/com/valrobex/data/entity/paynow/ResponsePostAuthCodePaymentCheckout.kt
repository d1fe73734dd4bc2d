/*
 * Holds a checkout reply's nullable authCode; the constructor supplies a fixed default string.
 */
package com.valrobex.data.entity.paynow

import com.google.gson.annotations.SerializedName

data class ResponsePostAuthCodePaymentCheckout(
    @SerializedName("authCode")
    var authCode: String? = "M4U"
)
