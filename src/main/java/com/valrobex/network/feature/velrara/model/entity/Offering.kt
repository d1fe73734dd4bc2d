/*
 * Gson model of one loan offering; balance and fee amounts are non-null strings, while the total,
 * the formatted amounts and units may be null.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class Offering (
        @SerializedName("balanceAmount") var balanceAmount: String,
        @SerializedName("feeAmount") var feeAmount: String,
        @SerializedName("totalAmount") var totalAmount: String?,
        @SerializedName("formattedBalanceAmount") var formattedBalanceAmount: String?,
        @SerializedName("formattedFeeAmount") var formattedFeeAmount: String?,
        @SerializedName("units") var units: String?)
