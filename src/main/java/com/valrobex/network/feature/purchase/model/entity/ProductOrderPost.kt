/*
 * Groups the customer, the order items and an optional payment for one order.
 */
package com.valrobex.network.feature.purchase.model.entity

data class ProductOrderPost(
        var customer: CustomerPost,
        var orderItem: List<OrderItemPostDomain>,
        var payment: PaymentPost? = null
)
