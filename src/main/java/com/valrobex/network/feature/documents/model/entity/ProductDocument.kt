/*
 * Describes one product document with three nullable strings, each starting as an empty string.
 */
package com.valrobex.network.feature.documents.model.entity

data class ProductDocument(
    var fieldDocument: String? = "",
    var fieldDocumentName: String? = "",
    var fieldDocumentUrl: String? = ""
)
