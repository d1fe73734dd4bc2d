/*
 * Payment-method part of an offer product request; both fields may be null.
 */
package com.valrobex.network.feature.offer.model.entity

data class OfferPaymentMethodRequest(
    var id: String?,
    var transactionId: String?
)
