/*
 * Describes one plugin entry read by Gson.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Id, description and csAccess are nullable strings, while elements holds a list of
 * ElementsMinutes and is declared non-null.
 */
data class PluginInformationDataVoice(
    @SerializedName("id")
    var id: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("csAccess")
    var csAccess: String?,
    @SerializedName("elements")
    var elements: List<ElementsMinutes>
)
