/*
 * Wraps a single payment id, which may be null.
 */
package com.valrobex.network.feature.purchase.model.entity

data class PaymentPost(
        var id: String?
)
