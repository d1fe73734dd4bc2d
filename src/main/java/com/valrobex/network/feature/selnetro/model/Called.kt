/*
 * Pairs a figCalled value with a status, both non-null strings that Gson reads under the same
 * keys.
 */
package com.valrobex.network.feature.selnetro.model

import com.google.gson.annotations.SerializedName

data class Called constructor(
        @SerializedName("figCalled")
        val figCalled: String,
        @SerializedName("status")
        val status: String
)
