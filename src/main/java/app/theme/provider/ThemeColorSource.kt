/*
 * Source of the greeting card's theme colors and profile-derived texts.
 */
package app.theme.provider

interface ThemeColorSource {
    val dividerColor: String
    val headerColor: String
    val planName: String
    val firstName: String
    val lineName: String
    val formattedPhone: String
}
