/*
 * Pairs two product ids; isValid requires both to be non-blank.
 */
package com.valrobex.network.feature.purchase.model.domain

data class ProductPostDomain(
    var currentProductId: String?,
    var id: String?
) {
    fun isValid() = !currentProductId.isNullOrBlank() && !id.isNullOrBlank()
}
