/*
 * Holds an integer id and a name, the same shape as State.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String
)
