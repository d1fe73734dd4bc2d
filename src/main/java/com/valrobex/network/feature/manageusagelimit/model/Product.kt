/*
 * Holds one product's amount, id and remaining value, each nullable, as Gson maps them from JSON
 * keys.
 */
package com.valrobex.network.feature.manageusagelimit.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("amount")
    var amount: Double?,
    @SerializedName("productid")
    var productid: String?,
    @SerializedName("remaining")
    var remaining: Double?
)
