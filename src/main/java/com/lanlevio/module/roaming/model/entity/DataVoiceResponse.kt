package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * This is the root of the response. Any nested object may be null, so chained reads need safe
 * calls at every level. Its fields (and those of the parts the app reads) are vars: the ApiClient's Gson
 * leaves final fields out.
 */
data class DataVoiceResponse(
    @SerializedName("msisdn") var msisdn: String?,
    @SerializedName("contract") var contract: ContractDataVoice?,
    @SerializedName("currentHiring") var currentHiring: CurrentHiringDataVoice?,
    @SerializedName("extraBundle") var extraBundle: ExtraBundleDataVoice?,
    @SerializedName("billingProfile") var billingProfile: BillingProfileDataVoice?,
    @SerializedName("asset") var asset: AssetDataVoice?
)
