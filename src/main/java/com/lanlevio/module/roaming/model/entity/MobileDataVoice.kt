/*
 * Keeps used, unit and quantity as nullable strings, so used and quantity need parsing before any
 * arithmetic.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class MobileDataVoice(
    @SerializedName("used") val used: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("quantity") val quantity: String?
)
