/*
 * Partner record whose fields may all be null except the externallyHire flag.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubPartner(
    var productId: String?,
    var externallyHire: Boolean,
    var name: String?,
    var id: String?,
    var url:String?
)
