/*
 * Gson-mapped loan state: a list of offerings, a numeric status with text description, and
 * days-to-pay and eligibility id, both nullable.
 */
package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

data class Loan(
    @SerializedName("daysToPay")
    var daysToPay: Int?,
    @SerializedName("loanEligibilityId")
    var loanEligibilityId: Int?,
    @SerializedName("offering")
    var offering: List<Offering>,
    @SerializedName("status")
    var status: Int,
    @SerializedName("statusDescription")
    var statusDescription: String
)
