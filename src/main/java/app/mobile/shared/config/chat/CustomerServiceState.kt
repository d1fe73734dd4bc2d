package app.mobile.shared.config.chat

import app.client.core.navigation.chat.ChatSessionState

/**
 * Whether the customer-service phase of a chat is on: while it is, the welcome data goes out as a
 * comment and message results wait for that comment (written from its callers, the chat screens).
 * The phase is the customer-service form's submission waiting for its chat (ChatSessionState).
 */
object CustomerServiceState {

    fun isActive(): Boolean = ChatSessionState.hasOpenChat()

    fun setActive(active: Boolean) {
        ChatSessionState.setSubmitted(active)
    }
}
