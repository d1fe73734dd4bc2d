/*
 * Holds the same type and value strings as IxreVexProductOffering, but without its msisdn or
 * generated id.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName

data class ProductOfferingPost(
        @SerializedName("type")
        var type: String?,
        @SerializedName("value")
        var value: String?
)
