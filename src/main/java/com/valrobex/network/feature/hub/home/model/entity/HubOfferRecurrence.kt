/*
 * Plain mutable holder of three non-null strings: an id, a value and its description.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferRecurrence(
    var id: String,
    var value: String,
    var description: String
)
