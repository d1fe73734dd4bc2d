/*
 * Callbacks for a tech support screen flow: moving on, closing, retrying, showing errors and
 * messages, hiding loading, and enabling the action.
 */
package app.techsupport.view.screen

interface TechSupportNavigator {
    fun nextScreen()
    fun onClose()
    fun onRetry()

    fun showError(message: String)
    fun setActionEnabled(enabled: Boolean)
    fun hideLoading()
    fun showMessage(message: String)
}
