/*
 * Nullable payment method id and transaction id, nested in each product entry.
 */
package com.valrobex.network.feature.hub.offer.model.entity

data class HubOfferPaymentMethodRequest(
    var id : String?,
    var transactionId : String?
)
