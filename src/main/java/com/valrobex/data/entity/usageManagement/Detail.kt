/*
 * Gson maps a JSON object's name and value strings into this pair.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: String
)
