package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike ElementsDataVoice, this class has id and exceeded but no month. All numeric-looking
 * values stay strings.
 */
data class ElementsMinutes(
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("volume") val volume: String?,
    @SerializedName("consumption") val consumption: String?,
    @SerializedName("exceeded") val exceeded: String?
)
