package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The period in which a roaming bucket can be used; dates as the service sends them.
 */
data class RoamingUsageTime(
    @SerializedName("startDate")
    var startDate: String,
    @SerializedName("endDate")
    var endDate: String
)
