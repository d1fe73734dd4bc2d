/*
 * Supplies the pt-BR locale as an extension on CurrencyLocaleHolder's companion.
 */
package app.text

import java.util.Locale

fun CurrencyLocaleHolder.Companion.getBrazilLocale(): Locale {
    return Locale("pt", "BR")
}
