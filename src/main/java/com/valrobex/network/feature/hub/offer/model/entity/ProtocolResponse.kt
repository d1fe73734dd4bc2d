/*
 * Reply to both offer PATCH calls: a required interaction protocol and nullable app id.
 */
package com.valrobex.network.feature.hub.offer.model.entity

data class ProtocolResponse(
    var interactionProtocol:String,
    var appId: String?)
