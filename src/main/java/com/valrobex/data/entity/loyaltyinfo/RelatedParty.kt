/*
 * Party linked to a Contract, read by Gson from the JSON "id" and "role" keys.
 */
package com.valrobex.data.entity.loyaltyinfo

import com.google.gson.annotations.SerializedName

data class RelatedParty(
        @SerializedName("id")
        var id: String,
        @SerializedName("role")
        var role: String
)
