/*
 * Callback through which a request reports either success, carrying a protocol string, or failure.
 */
package app.ui.card.warning

interface CardResultListener {
    fun showSuccess(protocol: String)

    fun showError()
}
