package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * volume and consumption are strings, so callers must parse them before doing arithmetic.
 */
data class ElementsDataVoice(
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("volume") val volume: String?,
    @SerializedName("consumption") val consumption: String?,
    @SerializedName("month") val month: String?
)
