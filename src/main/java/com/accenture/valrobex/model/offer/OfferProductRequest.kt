/*
 * One product entry in an offer request, with optional recurrence and payment method.
 */
package com.accenture.valrobex.model.offer

data class OfferProductRequest (
        var id: String?,
        var recurrence: OfferRecurrenceRequest?,
        var paymentMethod: OfferPaymentMethodRequest?
)
