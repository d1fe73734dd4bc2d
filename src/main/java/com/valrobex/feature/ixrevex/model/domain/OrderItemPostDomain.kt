/*
 * Mutable order item holder; productPrice must be non-null, and partner defaults to null when
 * omitted.
 */
package com.valrobex.feature.ixrevex.model.domain

data class OrderItemPostDomain(
    var product: ProductPostDomain?,
    var productOffering: ProductOfferingPostDomain?,
    var productPrice: ProductPricePostDomain,
    var partner: PartnerPostDomain? = null
)
