/*
 * Gson model pairing an amount string with its units string.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("amount") var amount: String,
    @SerializedName("units") var units: String
)
