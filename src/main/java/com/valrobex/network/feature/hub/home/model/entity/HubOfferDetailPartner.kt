/*
 * Describes an offer's partner, where even the externallyHire flag can be true, false or null.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferDetailPartner(
    var id: String?,
    var name: String?,
    var externallyHire: Boolean?,
    var url: String?
)
