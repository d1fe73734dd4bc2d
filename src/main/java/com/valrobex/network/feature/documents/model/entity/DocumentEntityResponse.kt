/*
 * Bundles loyalty contracts, which default to null, with a list of product documents that starts
 * empty.
 */
package com.valrobex.network.feature.documents.model.entity

data class DocumentEntityResponse(
    var loyaltyContracts: LoyaltyContracts? = null,
    var productDocuments: List<ProductDocument>? = mutableListOf()
)
