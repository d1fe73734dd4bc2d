/*
 * Gson model pairing a link's display title with its target address.
 */
package com.lanlevio.module.data.model.plan

import com.google.gson.annotations.SerializedName

data class BenefitUrl(
    @SerializedName(value = "title")
    var title: String,
    @SerializedName(value = "link")
    var link: String
)
