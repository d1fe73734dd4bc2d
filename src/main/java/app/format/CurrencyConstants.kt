/*
 * Abstract holder with an empty companion, which brazilLocale extends as a receiver.
 */
package app.format

abstract class CurrencyConstants {
    companion object
}
