/*
 * Carries only a type string, reached from PaymentMethod through its details field.
 */
package com.valrobex.data.entity.customerbalancehistory.paymenthistory

data class Details(
    var type: String
)
