/*
 * Holds one customer-service option: its buttons, header, inputs, footer, text, image URL and
 * tagging, all mutable and non-null.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class OptionDomain(
    var buttons: List<ServiceButtonDomain>,
    var footer: String,
    var headerButton: HeaderButtonDomain,
    var headerTitle: String,
    var inputs: InputsDomain,
    var name: String,
    var pageTemplate: String,
    var tagging: TaggingDomain,
    var text: String,
    var urlImage: String
)
