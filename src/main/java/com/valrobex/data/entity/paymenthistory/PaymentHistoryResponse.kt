/*
 * Top-level response: Gson reads "payload", then "Body", then the "items" list.
 */
package com.valrobex.data.entity.paymenthistory

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(
    @SerializedName("payload") var payload: Payload
)
