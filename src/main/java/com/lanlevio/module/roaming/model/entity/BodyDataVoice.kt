package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * roamingInfo is a nullable Boolean, so a missing key differs from false.
 */
data class BodyDataVoice(
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("roamingInfo") val roamingInfo: Boolean?
)
