/*
 * Holds one entry's icon, name, openWith value and url as strings.
 */
package app.faq.login.domain

data class FaqLoginItemsDomain(
    val icon: String,
    val name: String,
    val openWith: String,
    val url: String
)
