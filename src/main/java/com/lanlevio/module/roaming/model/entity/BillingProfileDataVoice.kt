/*
 * Carries billing-cycle fields. Dates and times stay as raw strings, so any parsing or format
 * check falls to the reader.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class BillingProfileDataVoice(
    @SerializedName("processDateTime") var processDateTime: String?,
    @SerializedName("billCycleId") var billCycleId: String?,
    @SerializedName("lastCutoffBillingDate") var lastCutoffBillingDate: String?,
    @SerializedName("referenceCutoffBillingDate") var referenceCutoffBillingDate: String?
)
