/*
 * Requestor id and role from JSON, plus a nullable nested Balance.
 */
package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

data class Requestor(
    @SerializedName("balance")
    var balance: Balance?,
    @SerializedName("id")
    var id: String,
    @SerializedName("role")
    var role: String)
