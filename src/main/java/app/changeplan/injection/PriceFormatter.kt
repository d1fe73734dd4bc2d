package app.changeplan.injection

import app.currency.CurrencyConfig
import app.currency.brazilLocale
import app.currency.formatCurrencyBrl
import java.text.NumberFormat

/**
 * Prices of plans and offers in pt-BR: [format] with the currency ("R$ 49,90"), [formatPrice] the
 * amount alone ("49,90") for texts that carry the currency themselves.
 */
object PriceFormatter {

    fun format(price: Double): String = price.formatCurrencyBrl()

    fun formatPrice(price: Double): String {
        val format = NumberFormat.getNumberInstance(CurrencyConfig.Default.brazilLocale())
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(price)
    }
}
