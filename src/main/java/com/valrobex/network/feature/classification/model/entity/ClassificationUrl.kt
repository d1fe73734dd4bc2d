/*
 * Pairs a URL string with its type label; both fields are non-null.
 */
package com.valrobex.network.feature.classification.model.entity

data class ClassificationUrl(
    var type: String,
    var url: String
)
