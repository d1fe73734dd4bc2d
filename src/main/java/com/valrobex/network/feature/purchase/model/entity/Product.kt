/*
 * Describes a product by id, type, segment, action and priority strings.
 */
package com.valrobex.network.feature.purchase.model.entity

data class Product(
        var id: String,
        var type: String,
        var segment: String,
        var action: String,
        var priority: String
)
