/*
 * Offer request parameters; every field may be null except the categories list.
 */
package com.valrobex.network.feature.purchase.model.entity

data class OfferPostDomain(
        var msisdn: String?,
        var bestOffer: Boolean?,
        var channel: String?,
        var consultType: String?,
        var categories: List<Categories>)
