/*
 * Gson model of a loan response; daysToPay and loanEligibilityId may be null, while offering,
 * status and description are declared non-null.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class Loan (
    @SerializedName("daysToPay") var daysToPay: Int?,
    @SerializedName("loanEligibilityId") var loanEligibilityId: Int?,
    @SerializedName("offering") var offering: List<Offering>,
    @SerializedName("status") var status: Int,
    @SerializedName("statusDescription") var statusDescription: String
)
