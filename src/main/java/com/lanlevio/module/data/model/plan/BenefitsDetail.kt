/*
 * Gson model wrapping the list of benefits for a plan.
 */
package com.lanlevio.module.data.model.plan

import com.google.gson.annotations.SerializedName

data class BenefitsDetail(
    @SerializedName(value = "benefits")
    var benefits: List<Benefit>? = mutableListOf()
)
