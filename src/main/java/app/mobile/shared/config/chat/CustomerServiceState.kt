package app.mobile.shared.config.chat

/**
 * Whether the customer-service phase of a chat is on: while it is, the welcome data goes out as a
 * comment and message results wait for that comment (written from its callers, the chat screens).
 */
object CustomerServiceState {
    @Volatile
    private var active = false

    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
    }
}
