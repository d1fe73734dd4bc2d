/*
 * Wraps an optional list of ElementsDataVoice under the "elements" key.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class RoamingInformationDataVoice(
    @SerializedName("elements")
    var elements: List<ElementsDataVoice>?
)
