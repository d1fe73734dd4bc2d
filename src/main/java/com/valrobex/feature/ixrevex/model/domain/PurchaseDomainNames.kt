package com.valrobex.feature.ixrevex.model.domain

/**
 * The purchase models that this package's classes and callers name here stand in
 * com.valrobex.network.feature.purchase.model.domain; these names point at them.
 */
typealias PartnerDomain = com.valrobex.network.feature.purchase.model.domain.PartnerDomain
typealias PartnerPostDomain = com.valrobex.network.feature.purchase.model.domain.PartnerPostDomain
typealias PaymentMethodDomain = com.valrobex.network.feature.purchase.model.domain.PaymentMethodDomain
typealias PaymentPostDomain = com.valrobex.network.feature.purchase.model.domain.PaymentPostDomain
typealias PriceRateDomain = com.valrobex.network.feature.purchase.model.domain.PriceRateDomain
typealias ProductDomain = com.valrobex.network.feature.purchase.model.domain.ProductDomain
typealias ProductOfferingPostDomain = com.valrobex.network.feature.purchase.model.domain.ProductOfferingPostDomain
