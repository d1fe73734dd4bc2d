/*
 * Holds one name string and adds nothing beyond data class behaviour.
 */
package com.valrobex.network.feature.chat.model.entity

data class ChatResponse(
    val name: String
)
