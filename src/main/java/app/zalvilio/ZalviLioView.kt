/*
 * Callbacks a presenter uses to show welcome content or an error.
 */
package app.zalvilio

interface ZalviLioView {
    fun showWelcome()
    fun showError(error: Exception)
}
