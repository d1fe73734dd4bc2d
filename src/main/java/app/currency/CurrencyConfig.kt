/*
 * Empty abstract class whose companion object, Default, serves as an extension receiver.
 */
package app.currency

internal abstract class CurrencyConfig {
    companion object Default
}
