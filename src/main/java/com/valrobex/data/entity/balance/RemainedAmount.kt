/*
 * Holds a balance's remaining amount and units as raw strings in their own table, and formats the
 * amount for display.
 */
package com.valrobex.data.entity.balance

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "RemainedAmount")
data class RemainedAmount(
        @SerializedName("amount")
        @DatabaseField
        var amount: String? = null,

        @SerializedName("units")
        @DatabaseField
        var units: String? = null,

        @DatabaseField(generatedId = true)
        var remainedAmountId: Long? = 0L) {

    fun getFormattedAmount(): String {
        return when {
            // Replaces every dot with a comma and adds the R$ prefix, so "12.50" becomes
            // "R$12,50"; a null or blank amount gives "".
            !amount.isNullOrBlank() -> "R$" + amount?.replace(".", ",")
            else -> ""
        }
    }
}
