/*
 * Holds one offer record in twelve nullable, mutable String fields that share their names with
 * OfferHiringsDataVoice.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

/**
 * Because this is a separate type, data-class equals never matches it with an
 * OfferHiringsDataVoice, even when every field value is the same.
 */
data class OffersDataVoice(
        var description: String?,
        var offerCode: String?,
        var offerId: String?,
        var actDate: String?,
        var promoValidity: String?,
        var amountExpDate: String?,
        var amount: String?,
        var utilized: String?,
        var remaining: String?,
        var type: String?,
        var callType: String?,
        var priority: String?
)
