/*
 * Holds one entry with an id, an OptionDomain and an integer sort value, all mutable.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class CustomerServiceDomain(
    var id: String,
    var option: OptionDomain,
    var sort: Int
)
