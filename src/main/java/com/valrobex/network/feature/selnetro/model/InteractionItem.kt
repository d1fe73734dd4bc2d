/*
 * Holds a nullable id; its default allows construction without arguments.
 */
package com.valrobex.network.feature.selnetro.model

data class InteractionItem(
    var id: String? = ""
)
