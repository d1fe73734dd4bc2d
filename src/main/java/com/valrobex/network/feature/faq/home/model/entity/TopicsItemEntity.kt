/*
 * Holds one FAQ topic's five text fields, all mutable and given defaults.
 */
package com.valrobex.network.feature.faq.home.model.entity

data class TopicsItemEntity(
    var field_faq_name: String = "",
    var field_faq_icon: String = "",
    var field_faq_iconac: String = "",
    var field_faq_description: String = "",
    var field_faq_sigla: String = ""
)
