/*
 * Holds a label and a placeholder; data class equality compares both strings.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class DropdownBox1Domain(
    var label: String,
    var placeholder: String
)
