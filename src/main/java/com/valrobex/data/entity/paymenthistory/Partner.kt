/*
 * Maps an item's partner object: an id and a name, both nullable strings.
 */
package com.valrobex.data.entity.paymenthistory

import com.google.gson.annotations.SerializedName

data class Partner(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?
)
