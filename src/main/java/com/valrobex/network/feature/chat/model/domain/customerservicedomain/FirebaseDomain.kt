/*
 * Groups event, param, screenName and value as four mutable strings.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class FirebaseDomain(
    var event: String,
    var param: String,
    var screenName: String,
    var value: String
)
