/*
 * Splits call data into onnet and offnet parts, and either part may be null.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class CallDataVoice(
    @SerializedName("onnet") val onnet: OnnetDataVoice?,
    @SerializedName("offnet") val offnet: OffnetDataVoice?
)
