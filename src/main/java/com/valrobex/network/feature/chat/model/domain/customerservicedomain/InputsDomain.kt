package com.valrobex.network.feature.chat.model.domain.customerservicedomain

/**
 * The inputs of a customer-service page: the reason drop-downs and the text box.
 */
data class InputsDomain(
    var dropdownBox: List<DropdownBoxDomain>,
    var dropdownBox1: DropdownBox1Domain,
    var dropdownBox2: DropdownBox2Domain,
    var textBox: CustomerServiceTextBoxDomain
)
