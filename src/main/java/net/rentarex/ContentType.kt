/*
 * Maps two content kinds to their HTML and plain-text MIME strings.
 */
package net.rentarex

enum class ContentType(val mimeType: String) {
    HTML("text/html"),
    PLAIN("text/plain")
}
