/*
 * Supplies the Brazilian Portuguese locale, pt-BR, as an extension on CurrencyConfig.Default.
 */
package app.currency

import java.util.Locale

internal fun CurrencyConfig.Default.brazilLocale(): Locale {
    return Locale("pt", "BR")
}
