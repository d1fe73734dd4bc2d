/*
 * Request body with two nullable string fields, payment recurrence and payment type.
 */
package com.valrobex.network.feature.purchase.model.entity

data class ProductPricePost(
    var paymentRecurrence: String?,
    var paymentType: String?
)
