/*
 * Holds one balance entry of a bucket, read from JSON by Gson. It pairs an original amount kept as
 * a String with exceeded and remaining amounts kept as Doubles, each with its own unit, plus a
 * ValidFor period.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

data class BucketBalance(
    @SerializedName("type")
    var type: String,
    @SerializedName("originalUnit")
    var originalUnit: String,
    @SerializedName("originalValue")
    var originalValue: String,
    @SerializedName("excededValue")
    var excededValue: Double,
    @SerializedName("excededUnit")
    var excededUnit: String,
    @SerializedName("remainingValue")
    var remainingValue: Double,
    @SerializedName("validFor")
    var validFor: ValidFor,
    @SerializedName("remainingUnit")
    var remainingUnit: String,
    @SerializedName("isProcessed")
    var isProcessed: Boolean
)
