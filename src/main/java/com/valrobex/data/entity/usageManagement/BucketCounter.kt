/*
 * Holds one usage counter of a bucket, read from JSON, with its counter type, a value and unit,
 * the percentage consumed and a ValidFor period.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

data class BucketCounter(
    @SerializedName("type")
    var type: String,
    @SerializedName("counterType")
    var counterType: String,
    @SerializedName("unit")
    var unit: String,
    @SerializedName("value")
    var value: Double,
    @SerializedName("percentConsumed")
    var percentConsumed: Double,
    @SerializedName("validFor")
    var validFor: ValidFor
)
