/*
 * Holds an offering type and value, which is valid only when the type is non-blank.
 */
package com.valrobex.network.feature.purchase.model.domain

data class ProductOfferingPostDomain(
    var type: String?,
    var value: String?
) {
    fun isValid(): Boolean {
        return !type.isNullOrBlank()
    }
}
