/*
 * Holds a nullable offering type and value; isValid checks only that the type is non-blank.
 */
package com.valrobex.network.feature.purchase.model.entity

data class ProductOfferingPost(
        var type: String?,
        var value: String?
) {
    fun isValid(): Boolean = !type.isNullOrBlank()
}
