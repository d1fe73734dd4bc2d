/*
 * Bundles a non-null list of offers with three strings that may each be null.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferResponse(
    var offers: List<HubOffer>,
    var quoteId: String?,
    var billingProfileCutoffDay: String?,
    var lastUpdateDate: String?
)
