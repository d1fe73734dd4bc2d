/*
 * Pairs an optional category id with a mutable list of subcategories.
 */
package com.valrobex.feature.ixrevex.model.domain

data class Categories(
    var id: String?,
    var subCategories: MutableList<SubCategories>,
)
