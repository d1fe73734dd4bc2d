/*
 * Mutable category entry whose fields are all nullable; isValidCategory passes only when both id
 * and value are non-null and non-empty.
 */
package com.valrobex.network.feature.classification.model.entity

data class ClassificationCategory(
    var id: String?,
    var value: String?,
    var plan: Boolean?,
    var subCategories: List<ClassificationSubCategory>?
) {

    fun isValidCategory(): Boolean {
        return !id.isNullOrEmpty() && !value.isNullOrEmpty()
    }
}
