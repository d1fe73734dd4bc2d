/*
 * Top-level Gson shape, where the JSON "contracts" array becomes a list of Contract.
 */
package com.valrobex.data.entity.loyaltyinfo

import com.google.gson.annotations.SerializedName

data class LoyaltyInfoResponse(
        @SerializedName("contracts")
        var contracts: List<Contract>
)
