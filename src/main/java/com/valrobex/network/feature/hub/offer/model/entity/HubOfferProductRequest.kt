/*
 * One product entry of an offer request; id, recurrence and payment method all nullable.
 */
package com.valrobex.network.feature.hub.offer.model.entity

data class HubOfferProductRequest(
    var id: String?,
    var recurrence: HubOfferRecurrenceRequest?,
    var paymentMethod: HubOfferPaymentMethodRequest?
)
