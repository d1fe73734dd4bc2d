package app.ui.helpers

import app.currency.formatCurrencyBrl
import app.currency.parseLocalizedDouble

/** Amounts that arrive as text ("89,90") shown as money ("R$ 89,90"); null or no digits gives R$ 0,00. */
object CurrencyUtils {
    fun formatCurrency(amount: String?): String = amount.orEmpty().parseLocalizedDouble().formatCurrencyBrl()
}
