/*
 * Declares an offer product cached for the hub home, plus the two cache keys that
 * HubHomeCacheKeys.getAllKeys also lists.
 */
package com.valrobex.essential.cache.hawk.hub.home.entity

/**
 * Shared with HubHomeCacheKeys.getAllKeys; changing this value leaves entries stored under the old
 * key unreachable.
 */
const val OFFERS_DETAIL_KEY = "OffersProduct"
const val OFFERS_PRODUCT_DETAIL_KEY = "OffersProductDetail"

/**
 * price, partner, paymentsMethods and url have no default, so each must be passed, even if only as
 * null.
 */
data class HubOfferProductEntity(
    var id: String? = "",
    var name: String? = "",
    var description: String? = "",
    var shortDescription: String? = "",
    var action: String? = "",
    var confirmationMessage: String? = "",
    var price: HubPriceEntity?,
    var category: String? = "",
    var subCategory: String? = "",
    var icon: String? = "",
    var banner: String? = "",
    var sort: String? = "",
    var partner: HubPartnerEntity?,
    var paymentsMethods: List<HubPaymentMethodEntity>?,
    var url: List<HubUrlEntity>?,
    var urlBonus: String? = ""
)
