/*
 * Bundles the core, consumption, roaming and plugin sections of one package response; each is
 * nullable, so a missing section leaves the rest usable.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class PackageDataVoice(
    @SerializedName("core")
    var core: CoreDataVoice?,
    @SerializedName("consumption")
    var consumption: ConsumptionDataVoice?,
    @SerializedName("roamingInformation")
    var roamingInformation: RoamingInformationDataVoice?,
    @SerializedName("pluginInformation")
    var pluginInformation: PluginInformationDataVoice?
)
