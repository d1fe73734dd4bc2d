/*
 * Formats a Double with the pt-BR currency format; when includeSymbol is false the fraction digits
 * are dropped, so 1234.56 rounds to 1.235.
 */
package app.format

import java.text.NumberFormat
import java.util.Currency

fun Double.currencyFormat(includeSymbol : Boolean): String = NumberFormat.getCurrencyInstance(CurrencyConstants.brazilLocale).apply{
    currency = Currency.getInstance(CurrencyConstants.brazilLocale)
    if(!includeSymbol)
        maximumFractionDigits = 0
}.format(this)
