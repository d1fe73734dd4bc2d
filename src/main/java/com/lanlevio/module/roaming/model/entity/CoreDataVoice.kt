/*
 * Describes one core entry by id, description and csAccess, together with its elements list, which
 * may be null.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class CoreDataVoice(
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("csAccess") val csAccess: String?,
    @SerializedName("elements") val elements: List<ElementsDataVoice>?
)
