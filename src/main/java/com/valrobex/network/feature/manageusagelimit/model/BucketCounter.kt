/*
 * Gson model of one bucket counter, a numeric value with its unit.
 */
package com.valrobex.network.feature.manageusagelimit.model

import com.google.gson.annotations.SerializedName

data class BucketCounter(
    @SerializedName("unit")
    var unit: String?,
    @SerializedName("value")
    var value: Double?
)
