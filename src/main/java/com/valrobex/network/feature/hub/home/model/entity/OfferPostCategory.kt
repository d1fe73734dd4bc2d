/*
 * Pairs a category id with an optional subcategory list, which stays null unless supplied.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class OfferPostCategory(
        var id: String,
        var subCategories: List<OfferPostSubCategory>? = null
)
