/*
 * Groups a customer, its order lines and an optional payment into one order request.
 */
package com.valrobex.network.feature.hub.payment.model.entity

data class ProductOrderPost(
    var customer: CustomerPost,
    var orderItem: List<OrderItemPostDomain>,
    var payment: PaymentPost? = null
)
