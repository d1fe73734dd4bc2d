/*
 * Wraps a single href string that starts empty but may be set to null.
 */
package com.valrobex.network.feature.documents.model.entity

data class File(
    var href: String? = ""
)
