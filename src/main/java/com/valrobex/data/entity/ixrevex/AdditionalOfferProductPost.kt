/*
 * Pairs a current product id with an id; both may be null.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName

data class AdditionalOfferProductPost (
        @SerializedName("currentProductId")
        var currentProductId: String?,

        @SerializedName("id")
        var id: String?
)
