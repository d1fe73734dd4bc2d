/*
 * Bundles customer, order items and payment into one body, keyed in JSON by the annotated names.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName

data class AdditionalOfferPostEntity(
        @SerializedName("customer")
        var customer: CustomerPost,

        @SerializedName("orderItem")
        var orderItem: List<OrderItemPost>,

        @SerializedName("payment")
        var payment: PaymentPost
)
