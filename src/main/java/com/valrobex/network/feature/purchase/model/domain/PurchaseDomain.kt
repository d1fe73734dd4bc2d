/*
 * Wraps a purchase's package list, which may be null.
 */
package com.valrobex.network.feature.purchase.model.domain

data class PurchaseDomain(
        val packages: List<PackageDomain>?
)
