/*
 * Holds the "ownFlag" and "activateDate" keys, both kept as nullable strings.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class RadioDataVoice(
    @SerializedName("ownFlag")
    var ownFlag: String?,
    @SerializedName("activateDate")
    var activateDate: String?
)
