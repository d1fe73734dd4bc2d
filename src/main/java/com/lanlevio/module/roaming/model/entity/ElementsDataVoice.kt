/*
 * Describes one usage element. Volume, consumption and month are kept as strings, so any
 * arithmetic needs a null check and parsing first.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class ElementsDataVoice(
    @SerializedName("description") var description: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("unit") var unit: String?,
    @SerializedName("volume") var volume: String?,
    @SerializedName("consumption") var consumption: String?,
    @SerializedName("month") var month: String?
)
