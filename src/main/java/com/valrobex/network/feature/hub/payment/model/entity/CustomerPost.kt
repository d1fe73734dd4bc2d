/*
 * Customer reference for an order post; valid only when the id is non-blank.
 */
package com.valrobex.network.feature.hub.payment.model.entity

data class CustomerPost(
    var id: String?
) {
    fun isValid(): Boolean {
        return !id.isNullOrBlank()
    }
}
