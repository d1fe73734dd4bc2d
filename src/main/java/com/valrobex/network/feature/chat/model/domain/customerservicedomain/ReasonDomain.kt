/*
 * Pairs a label with an openWith value and a URL that may be null.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class ReasonDomain(
    var label: String,
    var openWith: String,
    var url: String?
)
