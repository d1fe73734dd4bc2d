/*
 * Wraps one nullable id string and has no other fields.
 */
package com.valrobex.network.feature.purchase.model.entity

data class SubCategories(
    var id: String?
)
