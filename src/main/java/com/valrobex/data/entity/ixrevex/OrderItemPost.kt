/*
 * Pairs an additional-offer product with a product offering, serialized under the JSON keys
 * "product" and "productOffering"; either may be null.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName

data class OrderItemPost (
        @SerializedName("product")
        var additionalOfferProduct : AdditionalOfferProductPost?,
        @SerializedName("productOffering")
        var productOffering : ProductOfferingPost?
)
