/*
 * Describes an offer's partner, nested in HubOfferProductEntity; externallyHire has no default and
 * must be passed.
 */
package com.valrobex.essential.cache.hawk.hub.home.entity

data class HubPartnerEntity(
    var id: String? = "",
    var name: String? = "",
    var externallyHire: Boolean?,
    var url: String? = "",
    var urlGooglePlay: String? = "",
    var retentionMessage: String? = ""
)
