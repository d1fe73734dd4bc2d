/*
 * Describes a package offer; unlike the post types, every field here is required, including nested
 * partner, price and product.
 */
package com.valrobex.network.feature.purchase.model.entity

data class Package(var name: String, var shortDescription: String, var url: String, var commercialCode: String, var volume: String, var paymentMethod: List<PaymentMethod>, var partner: Partner, var priceRate: PriceRate, var unitMeasure: UnitMeasure, var product: Product)
