/*
 * Recurrence of an offer product: an id and an optional validity.
 */
package com.accenture.valrobex.model.offer

data class OfferRecurrenceRequest (
        var id: String?,
        var validity: OfferValidityRequest?
)
