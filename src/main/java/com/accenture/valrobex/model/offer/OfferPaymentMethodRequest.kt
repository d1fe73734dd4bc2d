/*
 * Payment method for an offer product: a method id plus a transaction id, both nullable.
 */
package com.accenture.valrobex.model.offer

data class OfferPaymentMethodRequest (
        var id: String?,
        var transactionId: String?
)
