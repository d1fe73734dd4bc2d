/*
 * Pairs an msisdn with a nullable roamingInfo flag, so an absent flag differs from false.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class BodyDataVoice(
    @SerializedName("msisdn") var msisdn: String?,
    @SerializedName("roamingInfo") var roamingInfo: Boolean?
)
