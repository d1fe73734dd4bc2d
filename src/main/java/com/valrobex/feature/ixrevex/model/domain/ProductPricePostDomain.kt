/*
 * Mutable pair of non-null payment recurrence and payment type strings.
 */
package com.valrobex.feature.ixrevex.model.domain

data class ProductPricePostDomain(
    var paymentRecurrence: String,
    var paymentType: String
)
