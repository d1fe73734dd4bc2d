/*
 * Holds two required strings: the payment recurrence and the payment type.
 */
package com.valrobex.network.feature.purchase.model.domain

data class ProductPricePostDomain(
    var paymentRecurrence: String,
    var paymentType: String
)
