/*
 * Mutable holder for a customer, item list, quote id, update date and an optional payment that
 * defaults to null.
 */
package com.valrobex.feature.ixrevex.model.domain

data class ProductOrderPostDomain(
    var customer: CustomerPostDomain,
    var orderItem: List<OrderItemPostDomain>,
    var payment: PaymentPostDomain? = null,
    var quoteId: String,
    var lastUpdateDate: String
)
