/*
 * Reads the JSON key "validFor" into roamingValidFor, alongside a numeric id and a name.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class RoamingState(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("validFor")
    var roamingValidFor: RoamingValidFor
)
