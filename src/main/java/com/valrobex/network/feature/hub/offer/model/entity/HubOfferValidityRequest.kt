/*
 * Wraps the nullable validity id nested inside a recurrence request.
 */
package com.valrobex.network.feature.hub.offer.model.entity

data class HubOfferValidityRequest(
    var id : String?
)
