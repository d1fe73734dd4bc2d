/*
 * Holds a button's name, url, openWith string and its TaggingDomain data.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class HeaderButtonDomain(
    var name: String,
    var openWith: String,
    var tagging: TaggingDomain,
    var url: String
)
