/*
 * Describes one offer: identity, text, media, prices, links, payment methods, partner and group,
 * with nullable fields for data that may be absent.
 */
package com.valrobex.network.feature.hub.home.model.entity

/**
 * Volume, sort and priority are strings, so any numeric use needs parsing first.
 */
data class HubOffer(
    var id: String,
    var name: String,
    var category: String?,
    var subCategory: String,
    var shortDescription: String?,
    var segment: String,
    var volume: String,
    var icon: List<HubOfferIcon>?,
    var banner: List<HubOfferBanner>?,
    var sort: String,
    var price: List<HubOfferPrice>?, //type Price
    var url: List<HubOfferDetailUrl>?,
    var description: String?,
    var confirmationMessage: String?,
    var action: String?,
    var partner: HubPartner?,
    var retentionMessage: String?,
    var paymentMethod: List<HubOfferPaymentMethod>?,
    var group: HubGroup?,
    var businessId: String?,
    var priority: String?
)
