/*
 * Wraps one nullable InteractionItem, so callers must null-check before reading it.
 */
package com.valrobex.network.feature.selnetro.model

data class InteractionItemResponse(
    var interactionItem: InteractionItem?
)
