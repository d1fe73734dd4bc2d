/*
 * Presenter giving the greeting card its colors as strings, plan, names and formatted phone.
 */
package app.theme.api

import app.ui.base3.Presenter

interface ThemeColorProvider: Presenter {
    val dividerColor: String
    val headerColor: String
    val planName: String
    val firstName: String
    val lineName: String
    val formattedPhone: String
}
