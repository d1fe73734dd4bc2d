/*
 * Holds a text box label, placeholder, and integer minimum and maximum lengths.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class CustomerServiceTextBoxDomain(
    var label: String,
    var maxLength: Int,
    var minLength: Int,
    var placeholder: String
)
