/*
 * Wraps one nullable id string; being a data class gives value equality and copy.
 */
package com.valrobex.feature.ixrevex.model.domain

data class SubCategories(
    var id: String?
)
