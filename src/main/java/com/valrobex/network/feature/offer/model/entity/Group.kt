/*
 * Holds the name of the group an Offer belongs to.
 */
package com.valrobex.network.feature.offer.model.entity

data class Group(
    var name: String
)
