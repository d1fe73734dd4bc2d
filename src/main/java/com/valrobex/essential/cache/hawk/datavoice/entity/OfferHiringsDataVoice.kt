/*
 * Holds one offer record as twelve nullable, mutable String fields, with the value-based equals,
 * hashCode and copy that a data class provides.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

/**
 * Amount, utilized and remaining are kept as Strings, so nothing here parses or range-checks them.
 */
data class OfferHiringsDataVoice(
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
