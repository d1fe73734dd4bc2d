/*
 * Describes a service button; template is its only read-only field, the rest are mutable.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class ServiceButtonDomain(
    var name: String,
    var openWith: String,
    var sendRequest: Boolean,
    var tagging: TaggingDomain,
    val template: String,
    var url: String
)
