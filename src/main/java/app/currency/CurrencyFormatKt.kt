package app.currency

import java.text.NumberFormat

internal fun Double.formatCurrency(): String {
    // Always formats with pt-BR conventions, whatever the device locale is.
    val format = NumberFormat.getCurrencyInstance(CurrencyConfig.Default.brazilLocale())
    return format.format(this)
}

// Adds a space between the "R$" symbol and the amount
internal fun Double.formatCurrencyBrl(): String {
    return this.formatCurrency().replace("R$", "R$ ")
}
