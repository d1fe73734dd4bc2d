/*
 * Offering type and value; validity checks only that the type is non-blank.
 */
package com.valrobex.network.feature.hub.payment.model.entity

data class ProductOfferingPost(var type: String?, var value: String?) {

    fun isValid(): Boolean {
        return !type.isNullOrBlank()
    }
}
