/*
 * Holds the current and new product ids; isValid needs both to be non-blank.
 */
package com.valrobex.network.feature.purchase.model.entity

data class ProductPost(
        var currentProductId: String?,
        var id: String?
) {
    fun isValid(): Boolean = !currentProductId.isNullOrBlank() && !id.isNullOrBlank()
}
