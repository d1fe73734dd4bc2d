package com.valrobex.network.feature.hub.home.model.entity

/**
 * Body of the hub's offers request. offerId is sent only to ask for one offer.
 */
data class OfferPostRequest(
        var msisdn: String,
        var exclusiveBoleto: Boolean,
        var channel: String,
        var offerSpecificationDomain: String,
        var category: List<OfferPostCategory>,
        var vasType: List<OfferPostVasType>,
        var offerId: String? = null
)
