/*
 * Holds an integer id, a label and a list of ReasonDomain entries.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class DropdownBoxDomain(
    var id: Int,
    var label: String,
    var reason: List<ReasonDomain>
)
