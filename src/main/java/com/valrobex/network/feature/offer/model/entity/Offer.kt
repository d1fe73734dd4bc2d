/*
 * Mutable data class for one offer, with its group, payment methods and price list; every field is
 * non-null, so each value must be given when it is built.
 */
package com.valrobex.network.feature.offer.model.entity

data class Offer(
    var action: String,
    var businessId: Int,
    var category: String,
    var commercialCode: String,
    var confirmationMessage: String,
    var description: String,
    var group: Group,
    var id: String,
    var name: String,
    var paymentMethod: List<PaymentMethod>,
    var price: List<Price>,
    var segment: String,
    var sort: Int,
    var subCategory: String,
    var volume: String
)
