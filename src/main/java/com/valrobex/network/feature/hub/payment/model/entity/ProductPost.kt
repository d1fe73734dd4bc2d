/*
 * Product reference; valid only when both currentProductId and id are non-blank.
 */
package com.valrobex.network.feature.hub.payment.model.entity

data class ProductPost(var currentProductId: String?, var id: String?) {

    fun isValid(): Boolean {
        return !currentProductId.isNullOrBlank() && !id.isNullOrBlank()
    }
}
