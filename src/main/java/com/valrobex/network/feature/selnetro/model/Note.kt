package com.valrobex.network.feature.selnetro.model

/**
 * The free text of a party interaction.
 */
data class Note(
    var text: String?
)
