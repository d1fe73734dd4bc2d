/*
 * Holds a customer's active product by its commercial code, which may be null.
 */
package com.valrobex.network.feature.purchase.model.entity

data class ActiveProduct(
        var commercialCode: String?
)
