/*
 * Wraps the list of payment records; the list may be empty but never null.
 */
package com.valrobex.data.entity.customerbalancehistory.paymenthistory

data class PaymentResponse(
    var paymentHistory: List<PaymentHistory>
)
