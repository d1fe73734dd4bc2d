/*
 * Gson model for a bucket's remaining amount and units, with a display form of the amount.
 */
package com.valrobex.network.feature.balance.model.entity

import com.google.gson.annotations.SerializedName

data class RemainedAmount(

        @SerializedName("amount")
        var amount: String? = null,

        @SerializedName("units")
        var units: String? = null,

        var remainedAmountId: Long? = 0
)
{
    /**
     * Empty for a null or blank amount. Otherwise it adds the R$ prefix and turns every dot into a
     * comma, so "12.50" becomes "R$12,50". units is not used.
     */
    val formattedAmount: String
        get() =
            if (amount.isNullOrBlank())
                ""
            else {
                "R$${amount?.replace(".",",")}"
            }
}
