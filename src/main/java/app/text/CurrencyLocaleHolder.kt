/*
 * Empty holder whose companion serves as the receiver for getBrazilLocale.
 */
package app.text

abstract class CurrencyLocaleHolder {
    companion object;
}
