/*
 * Validity of an offer recurrence, held as a single nullable id.
 */
package com.accenture.valrobex.model.offer

data class OfferValidityRequest (
        var id: String?
)
