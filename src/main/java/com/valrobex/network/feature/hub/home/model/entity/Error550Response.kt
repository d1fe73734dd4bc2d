/*
 * Holds an error description and a provider, both nullable and defaulting to null.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class Error550Response(
    var description: String? = null,
    var provider: ProviderEntity? = null,
)
