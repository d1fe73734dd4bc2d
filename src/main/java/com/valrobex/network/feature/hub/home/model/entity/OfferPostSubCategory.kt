package com.valrobex.network.feature.hub.home.model.entity

/**
 * One subcategory filter of an offers request category, by its classification id.
 */
data class OfferPostSubCategory(
        var id: String
)
