/*
 * Has the same shape as OffnetDataVoice, with nullable "wired" and "mobile" parts read by Gson.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class OnnetDataVoice(
    @SerializedName("wired")
    var wired: WiredDataVoice?,
    @SerializedName("mobile")
    var mobile: MobileDataVoice?
)
