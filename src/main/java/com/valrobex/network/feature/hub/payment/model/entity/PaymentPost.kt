/*
 * Holds an optional payment id that can be attached to an order post.
 */
package com.valrobex.network.feature.hub.payment.model.entity

data class PaymentPost(
    var id: String?
)
