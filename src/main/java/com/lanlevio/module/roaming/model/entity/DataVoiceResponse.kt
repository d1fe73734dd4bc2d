package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * This is the root of the response. Any nested object may be null, so chained reads need safe
 * calls at every level.
 */
data class DataVoiceResponse(
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("contract") val contract: ContractDataVoice?,
    @SerializedName("currentHiring") val currentHiring: CurrentHiringDataVoice?,
    @SerializedName("extraBundle") val extraBundle: ExtraBundleDataVoice?,
    @SerializedName("billingProfile") val billingProfile: BillingProfileDataVoice?,
    @SerializedName("asset") val asset: AssetDataVoice?
)
