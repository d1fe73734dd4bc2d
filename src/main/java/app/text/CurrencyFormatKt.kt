package app.text

import java.text.NumberFormat
import java.util.Locale

/**
 * Double.formatCurrency() - Formata um valor Double como moeda do locale informado (padrão pt-BR)
 **/
fun Double.formatCurrency(language: String = "pt", country: String = "BR"): String {
    // With the defaults, 1234.5 uses "." for grouping and "," for decimals.
    val brazilLocale = Locale(language, country)
    val numberFormat = NumberFormat.getCurrencyInstance(brazilLocale)
    return numberFormat.format(this)
}
