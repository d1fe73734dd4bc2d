/*
 * Request model for one offer product, nesting nullable recurrence and payment-method parts.
 */
package com.valrobex.network.feature.offer.model.entity

data class OfferProductRequest(
    var id: String?,
    var recurrence: OfferRecurrenceRequest?,
    var paymentMethod: OfferPaymentMethodRequest?
)
