package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class AssetDataVoice(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("contractId") val contractId: String?,
    @SerializedName("activePlan") val activePlan: ActivePlanDataVoice?,
    @SerializedName("packages") val packages: List<PackageDataVoice>?,
    @SerializedName("radio") val radio: RadioDataVoice?
)
