/*
 * Wraps the single "typeId" key as a nullable String.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class PlanDataVoice(
    @SerializedName("typeId")
    var typeId: String?
)
