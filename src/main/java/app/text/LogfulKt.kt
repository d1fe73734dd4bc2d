package app.text

/**
 * Runs a logging block (written from its caller, ChatMessageActivity, whose socket callbacks log
 * through it).
 */
inline fun logful(block: () -> Unit) = block()
