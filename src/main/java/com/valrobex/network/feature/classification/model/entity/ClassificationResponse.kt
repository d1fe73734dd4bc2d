/*
 * Top-level payload: a non-null categories list plus optional VAS types shaped as subcategories.
 */
package com.valrobex.network.feature.classification.model.entity

data class ClassificationResponse(
    var categories: List<ClassificationCategory>,
    var vasType: List<ClassificationSubCategory>?
)
