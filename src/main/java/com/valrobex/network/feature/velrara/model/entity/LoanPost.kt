/*
 * Gson model of a posted loan; every field is nullable, and only feeAmount and balanceAmount must
 * be passed to the constructor.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class LoanPost (
    @SerializedName("topupAmount") var topupAmount: String? = null,
    @SerializedName("feeAmount") var feeAmount: String?,
    @SerializedName("balanceAmount") var balanceAmount: String?,
    @SerializedName("daysToPay") var daysToPay: Int? = null,
    @SerializedName("loanEligibilityId") var loanEligibilityId: Int? = null
)
