/*
 * Gathers one offer's text fields, its partner and its lists of icons, banners, prices, payment
 * methods and urls into one mutable value, with equality and copy generated from all of them.
 */
package com.valrobex.network.feature.hub.home.model.entity

/**
 * All nineteen properties are nullable and have no defaults, so each must be passed explicitly and
 * null-checked before use.
 */
data class HubOfferDetail(

    var id: String?,
    var name: String?,
    var description: String?,
    var shortDescription: String?,
    var action: String?,
    var partner: HubOfferDetailPartner?,
    var priority: String?,
    var category: String?,
    var subCategory: String?,
    var segment: String?,
    var volume: String?,
    var icon: List<HubOfferDetailIcon>?,
    var banner: List<HubOfferDetailBanner>?,
    var sort: String?,
    var retentionMessage: String?,
    var confirmationMessage: String?,
    var price: List<HubOfferDetailPrice>?,
    var paymentMethod: List<HubOfferDetailPaymentMethod>?,
    var url: List<HubOfferDetailUrl>?
)
