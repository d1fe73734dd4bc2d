/*
 * The two authentication states of the chat session.
 */
package app.chat.auth

enum class AuthStatus {
    LOGGED_IN, LOGGED_OUT
}
