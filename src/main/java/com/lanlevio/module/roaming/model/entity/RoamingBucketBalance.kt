/*
 * Property names differ from the JSON keys, since usedQuota reads "consumedValue" and period reads
 * "usageTime", so the annotations must stay.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class RoamingBucketBalance(
    @SerializedName("consumedValue")
    var usedQuota: Double,
    @SerializedName("totalQuota")
    var totalQuota: Double,
    @SerializedName("usageTime")
    var period: RoamingUsageTime
)
