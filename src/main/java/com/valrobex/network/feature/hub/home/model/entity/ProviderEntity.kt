/*
 * Holds one optional error message, which is null unless a caller sets it.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class ProviderEntity(
        var errorMessage: String? = null
)
