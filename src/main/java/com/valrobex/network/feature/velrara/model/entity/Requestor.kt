/*
 * Gson model of a requestor with an id, a role and an optional balance.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class Requestor (
        @SerializedName("balance") var balance: Balance?,
        @SerializedName("id") var id: String,
        @SerializedName("role") var role: String
)
