/*
 * Loan offering from JSON: balance and fee amounts as strings, units nullable.
 */
package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

data class Offering(
    @SerializedName("balanceAmount")
    var balanceAmount: String,
    @SerializedName("feeAmount")
    var feeAmount: String,
    @SerializedName("units")
    var units: String?)
