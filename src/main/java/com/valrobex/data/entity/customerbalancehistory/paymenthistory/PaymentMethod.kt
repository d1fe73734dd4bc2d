/*
 * Exposes the payment type only through the nested path details.type.
 */
package com.valrobex.data.entity.customerbalancehistory.paymenthistory

data class PaymentMethod(
    var details: Details
)
