/*
 * Holds one payload string and has no logic of its own.
 */
package com.lanlevio.module.data.model.chatbot

data class ChatBotSendPayload(var payload: String)
