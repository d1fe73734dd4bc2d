package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * All four dates stay raw strings, so callers must parse them before comparing.
 */
data class BillingProfileDataVoice(
    @SerializedName("processDateTime") val processDateTime: String?,
    @SerializedName("billCycleId") val billCycleId: String?,
    @SerializedName("lastCutoffBillingDate") val lastCutoffBillingDate: String?,
    @SerializedName("referenceCutoffBillingDate") val referenceCutoffBillingDate: String?
)
