package app.common

import app.text.formatBrazilCurrency

/** Formats reais for the screens; named by the downgrade and velrara models, the formatting stands in app.text. */
object CurrencyFormatter {
    fun formatBrazilCurrency(value: Double, withDecimals: Boolean): String = value.formatBrazilCurrency(withDecimals)
}
