/*
 * Holds a mutable customer id; isValid rejects null, empty and whitespace-only ids.
 */
package com.valrobex.network.feature.purchase.model.domain

data class CustomerPostDomain(
        var id: String?
) {
    fun isValid(): Boolean = !id.isNullOrBlank()
}
