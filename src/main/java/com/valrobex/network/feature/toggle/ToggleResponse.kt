/*
 * Wraps the list of toggle items that Gson reads from the JSON option array.
 */
package com.valrobex.network.feature.toggle

import com.google.gson.annotations.SerializedName

data class ToggleResponse(
    @SerializedName("option")
    var options: List<OptionToggleItem> = emptyList()
)
