/*
 * Holds one document type and its files; every field is nullable but starts empty rather than
 * null.
 */
package com.valrobex.network.feature.documents.model.entity

data class DocumentLoyaltys(
    var files: List<File>? = mutableListOf(),
    var typeDescription: String? = "",
    var typeId: String? = ""
)
