/*
 * Groups an asset's customer and contract ids with its active plan, package list and radio
 * details; any of these may be null.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class AssetDataVoice(
    @SerializedName("customerId") var customerId: String?,
    @SerializedName("contractId") var contractId: String?,
    @SerializedName("activePlan") var activePlan: ActivePlanDataVoice?,
    @SerializedName("packages") var packages: List<PackageDataVoice>?,
    @SerializedName("radio") var radio: RadioDataVoice?
)
