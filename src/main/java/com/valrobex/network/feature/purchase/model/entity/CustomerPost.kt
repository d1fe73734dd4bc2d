/*
 * Customer reference for a post, identified only by its id.
 */
package com.valrobex.network.feature.purchase.model.entity

data class CustomerPost(var id: String?) {
    /**
     * False for a null, empty or whitespace-only id.
     */
    fun isValid() = !(id == null || id!!.isBlank())
}
