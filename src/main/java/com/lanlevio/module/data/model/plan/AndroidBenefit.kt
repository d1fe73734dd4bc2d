/*
 * Gson model for a benefit's Android deeplink and its "store" package value.
 */
package com.lanlevio.module.data.model.plan

import com.google.gson.annotations.SerializedName

data class AndroidBenefit(
    @SerializedName("deeplink")
    var deeplink: String,
    @SerializedName("store")
    var storePackage: String
)
