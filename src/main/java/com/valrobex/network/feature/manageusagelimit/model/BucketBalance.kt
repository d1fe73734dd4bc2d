/*
 * Gson model of one bucket balance, with an offer's original and remaining amounts in its unit;
 * start and renew dates stay unparsed strings, and absent keys stay null.
 */
package com.valrobex.network.feature.manageusagelimit.model

import com.google.gson.annotations.SerializedName

data class BucketBalance(
    @SerializedName("offerName")
    var offerName: String?,
    @SerializedName("originalValue")
    var originalValue: Double?,
    @SerializedName("remaining")
    var remaining: Double?,
    @SerializedName("renewDate")
    var renewDate: String?,
    @SerializedName("startDate")
    var startDate: String?,
    @SerializedName("unit")
    var unit: String?
)
