/*
 * Keeps the active plan's id, description and rate as nullable strings read from JSON.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class ActivePlanDataVoice(
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("rate") val rate: String?
)
