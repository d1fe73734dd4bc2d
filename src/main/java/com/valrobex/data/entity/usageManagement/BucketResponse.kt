/*
 * Gson fills this usage summary from JSON: a total's name, description, original and remaining
 * amounts, each an optional string kept with its unit as text, plus a list of Bucket entries.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

data class BucketResponse(
    @SerializedName("totalName") var totalName: String?,
    @SerializedName("totalDescription") var totalDescription: String?,
    @SerializedName("totalOriginalValue") var totalOriginalValue: String?,
    @SerializedName("totalOriginalUnit") var totalOriginalUnit: String?,
    @SerializedName("totalRemainingValue") var totalRemainingValue: String?,
    @SerializedName("totalRemainingUnit") var totalRemainingUnit: String?,
    @SerializedName("bucket") var bucket: List<Bucket>
)
