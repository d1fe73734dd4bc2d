/*
 * Groups the customer, the order items and an optional payment for one order.
 */
package com.valrobex.network.feature.purchase.model.domain

data class ProductOrderPostDomain(
    var customer: CustomerPostDomain,
    var orderItem: List<OrderItemPostDomain>,
    var payment: PaymentPostDomain? = null
)
