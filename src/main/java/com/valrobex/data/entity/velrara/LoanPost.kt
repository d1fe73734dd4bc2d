/*
 * Loan data carried by VelraRaPostResponse with every field nullable; top-up, fee and balance
 * amounts are strings, days and eligibility id integers.
 */
package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

data class LoanPost(
    @SerializedName("topupAmount")
    var topupAmount: String?,
    @SerializedName("feeAmount")
    var feeAmount: String?,
    @SerializedName("balanceAmount")
    var balanceAmount: String?,
    @SerializedName("daysToPay")
    var daysToPay: Int?,
    @SerializedName("loanEligibilityId")
    var loanEligibilityId: Int?
)
