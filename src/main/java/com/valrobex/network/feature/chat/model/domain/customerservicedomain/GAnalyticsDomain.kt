/*
 * Groups action, category, id and label as four mutable strings.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class GAnalyticsDomain(
    var action: String,
    var category: String,
    var id: String,
    var label: String
)
