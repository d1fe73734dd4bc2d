/*
 * Extension on the CurrencyConstants companion that yields a new pt-BR Locale on each read.
 */
package app.format

import java.util.Locale

val CurrencyConstants.Companion.brazilLocale get() = Locale("pt", "BR")
