/*
 * Nullable recurrence id plus a nested validity, held by a product entry.
 */
package com.valrobex.network.feature.hub.offer.model.entity

data class HubOfferRecurrenceRequest(
    var id : String?,
    var validity: HubOfferValidityRequest?
)
