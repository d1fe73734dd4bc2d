package com.valrobex.network.feature.messages.model.entity

/**
 * The messages answer: the customer's messages, the first one shown.
 */
data class MessagesEntity(
    var message: List<MessageEntity>?
)

/**
 * One message, with its banner type, priority and actions.
 */
data class MessageEntity(
    var id: String?,
    var title: String?,
    var text: String?,
    var text2: String?,
    var bannerType: String?,
    var priority: Int?,
    var action: List<ActionEntity>?
)

/**
 * One action of a message: its label and what it does.
 */
data class ActionEntity(
    var label: String?,
    var type: String?
)
