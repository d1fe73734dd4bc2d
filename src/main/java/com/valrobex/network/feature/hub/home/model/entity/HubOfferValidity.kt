/*
 * Same three non-null string fields as the offer recurrence holder, kept as its own type.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferValidity(
    var id: String,
    var value: String,
    var description: String
)
