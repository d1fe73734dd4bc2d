package app.text

import java.text.NumberFormat
import java.util.Currency

fun Double.formatBrazilCurrency(withDecimals: Boolean = true): String {
    val numberFormat = NumberFormat.getCurrencyInstance(CurrencyLocaleHolder.getBrazilLocale())
    numberFormat.currency = Currency.getInstance(CurrencyLocaleHolder.getBrazilLocale())
    // Zero fraction digits rounds half-even rather than cutting: 10.5 shows as 10, 11.5 as 12.
    if (!withDecimals) {
        numberFormat.maximumFractionDigits = 0
    }
    return numberFormat.format(this)
}

/** The amount in reais, with the cents when applyScale (the form the downgrade lists call). */
@JvmName("formatBrazilCurrencyOf")
fun formatBrazilCurrency(total: Double, applyScale: Boolean): String = total.formatBrazilCurrency(applyScale)
