/*
 * Recurrence part of an offer product request, optionally holding a validity.
 */
package com.valrobex.network.feature.offer.model.entity

data class OfferRecurrenceRequest(
    var id: String?,
    var validity: OfferValidityRequest?
)
