/*
 * Gson model for one plan benefit with its id, icon URL, optional Android launch data and titled
 * links.
 */
package com.lanlevio.module.data.model.plan

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName(value = "id")
    var id: String,
    @SerializedName(value = "iconUrl")
    var iconUrl: String,
    @SerializedName(value = "android")
    var androidBenefit: AndroidBenefit?,
    @SerializedName(value = "urls")
    var urls: List<BenefitUrl>
)
