package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * One country of the roaming country list: its display name and the code sent when its offers are
 * asked for.
 */
data class Country(
    @SerializedName("name")
    var name: String,
    @SerializedName("code")
    var code: String
)
