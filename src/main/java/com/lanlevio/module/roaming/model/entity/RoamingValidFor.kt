/*
 * Keeps start and end date-times as raw, non-null strings, with no parsing done here.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class RoamingValidFor(
    @SerializedName("startDateTime")
    var startDateTime: String,
    @SerializedName("endDateTime")
    var endDateTime: String
)
