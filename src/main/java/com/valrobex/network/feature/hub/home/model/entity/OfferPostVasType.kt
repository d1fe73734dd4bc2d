package com.valrobex.network.feature.hub.home.model.entity

/**
 * One VAS type filter of an offers request, by its classification id.
 */
data class OfferPostVasType(
        var id: String
)
