/*
 * Groups loyalty documents with relatedPartyId and socialSecNo; each field starts empty rather
 * than null.
 */
package com.valrobex.network.feature.documents.model.entity

data class LoyaltyContracts(
    var documents: List<DocumentLoyaltys>? = mutableListOf(),
    var relatedPartyId: String? = "",
    var socialSecNo: String? = ""
)
