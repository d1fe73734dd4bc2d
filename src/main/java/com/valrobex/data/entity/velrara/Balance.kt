/*
 * Gson-mapped balance with amount and units, both kept as strings.
 */
package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("amount")
    var amount: String,
    @SerializedName("units")
    var units: String)
