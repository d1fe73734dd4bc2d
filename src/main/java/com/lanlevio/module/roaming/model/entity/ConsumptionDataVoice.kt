/*
 * Wraps the nullable call data, so reads need a safe call first.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class ConsumptionDataVoice(
    @SerializedName("call") val call: CallDataVoice?
)
