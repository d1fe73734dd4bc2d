/*
 * Describes one minutes element by id, description, type and unit. Volume, consumption and
 * exceeded are strings, so a reader must check each for null and parse it before doing any
 * arithmetic.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class ElementsMinutes(
    @SerializedName("id") var id: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("unit") var unit: String?,
    @SerializedName("volume") var volume: String?,
    @SerializedName("consumption") var consumption: String?,
    @SerializedName("exceeded") var exceeded: String?
)
