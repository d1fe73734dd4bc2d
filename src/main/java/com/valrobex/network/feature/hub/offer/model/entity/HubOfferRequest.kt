/*
 * Body for both offer PATCH calls; msisdn, channel and action must be set, the rest may stay null.
 */
package com.valrobex.network.feature.hub.offer.model.entity

data class HubOfferRequest(
    var msisdn:String,
    var channel:String,
    var action:String,
    var assetId: String? = null,
    var product: MutableList<HubOfferProductRequest>? = null) {
    /**
     * Values for the action field.
     */
    companion object {
        const val ACTION_ADD = "add"
        const val ACTION_DEL = "del"
    }
}
