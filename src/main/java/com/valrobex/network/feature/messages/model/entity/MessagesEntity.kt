package com.valrobex.network.feature.messages.model.entity

/**
 * The messages answer: the customer's messages, the first one shown.
 */
data class MessagesEntity(
    val message: List<MessageEntity>?
)

/**
 * One message, with its banner type, priority and actions.
 */
data class MessageEntity(
    val id: String?,
    val title: String?,
    val text: String?,
    val text2: String?,
    val bannerType: String?,
    val priority: Int?,
    val action: List<ActionEntity>?
)

/**
 * One action of a message: its label and what it does.
 */
data class ActionEntity(
    val label: String?,
    val type: String?
)
