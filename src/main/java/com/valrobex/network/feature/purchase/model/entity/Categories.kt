/*
 * A category with a nullable id and a required list of subcategories.
 */
package com.valrobex.network.feature.purchase.model.entity

data class Categories(
        var id: String?,
        var subCategories: List<SubCategories>
)
