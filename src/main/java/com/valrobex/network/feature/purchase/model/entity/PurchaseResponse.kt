/*
 * Response with a nullable customer and a nullable list of packages.
 */
package com.valrobex.network.feature.purchase.model.entity

data class PurchaseResponse(
    var customer: Customer?,
    var packages: List<Package>?
)
