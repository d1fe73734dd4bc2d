/*
 * Who sent a chat message, each role paired with a lowercase text label.
 */
package app.chat.state

enum class SenderRole(val label: String) {
    USER("user"),
    SYSTEM("system"),
    INFO("info"),
    AGENT("agent");
}
