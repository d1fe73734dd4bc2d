/*
 * Subcategory entry with optional icons and sort order; valid only when id and value are both
 * non-empty.
 */
package com.valrobex.network.feature.classification.model.entity

data class ClassificationSubCategory(
    var id: String?,
    var value: String?,
    var icon: List<ClassificationUrl>?,
    var sort: Int?
) {

    fun isValidSubCategory() = !id.isNullOrEmpty() && !value.isNullOrEmpty()
}
