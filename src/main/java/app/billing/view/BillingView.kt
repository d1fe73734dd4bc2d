/*
 * View callbacks for billing: loading, error, result with message, dismissal, hiding a dialog.
 */
package app.billing.view

import app.injection.PresenterView

interface BillingView : PresenterView {
    fun showError(message: String?)
    fun showResult(success: Boolean, message: String?)
    fun showLoading()
    fun onDismissed()
    fun hideDialog()
}
