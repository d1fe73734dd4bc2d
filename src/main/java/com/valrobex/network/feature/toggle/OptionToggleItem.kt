/*
 * One toggle entry from JSON: a nullable key and a boolean that defaults to false.
 */
package com.valrobex.network.feature.toggle

import com.google.gson.annotations.SerializedName

data class OptionToggleItem(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: Boolean = false
)
