/*
 * Gson model of a customer entry; the payment_block property keeps the JSON key's snake_case, and
 * absent keys stay null.
 */
package com.valrobex.network.feature.manageusagelimit.model

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("id")
    var id: String?,
    @SerializedName("payment_block")
    var payment_block: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("nickname")
    var nickname: String?
)
