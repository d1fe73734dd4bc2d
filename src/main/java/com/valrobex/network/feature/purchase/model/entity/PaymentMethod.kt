/*
 * Holds a payment method's identifier together with its description text.
 */
package com.valrobex.network.feature.purchase.model.entity

data class PaymentMethod(
        var id: String,
        var description: String
)
