/*
 * Mutable data holder for an interaction's id, type, status, note and reason, with every field
 * nullable.
 */
package com.valrobex.network.feature.selnetro.model

data class PartyInteraction (
        var id: String?,
        var type: String?,
        var status: String?,
        var note: Note?,
        var reason: String?
)
