/*
 * Mutable offer data holder; every field except categories accepts null.
 */
package com.valrobex.feature.ixrevex.model.domain

data class OfferPostDomain(
    var msisdn: String?,
    var bestOffer: Boolean?,
    var channel: String?,
    var consultType: String?,
    var categories: List<Categories>
)
