/*
 * Mutable pair of nullable id and action strings, with value equality.
 */
package com.valrobex.feature.ixrevex.model.domain

data class ProductPostDomain(
    var id: String?,
    var action: String?
)
