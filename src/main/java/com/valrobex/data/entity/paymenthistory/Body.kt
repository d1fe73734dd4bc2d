/*
 * Wraps the "items" JSON array of payment-history entries as a list.
 */
package com.valrobex.data.entity.paymenthistory

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("items") var items: List<Items>
)
