package com.valrobex.network.feature.app.pelbeza.data.entity

/**
 * Config content for app.pelbeZa, holding a name, text and url.
 */
data class PelbeZaResponse(
    var name: String,
    var text: String,
    var url: String
)
