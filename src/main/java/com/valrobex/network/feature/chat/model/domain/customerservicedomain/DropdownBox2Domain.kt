/*
 * Same shape as DropdownBox1Domain: a label and a placeholder, compared by value.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class DropdownBox2Domain(
    var label: String,
    var placeholder: String
)
