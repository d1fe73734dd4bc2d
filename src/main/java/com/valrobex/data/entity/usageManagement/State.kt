/*
 * Pairs an integer id with a name, both read by Gson.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String
)
