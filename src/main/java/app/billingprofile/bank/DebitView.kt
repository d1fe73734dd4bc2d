/*
 * View callbacks for the debit flow: loading, errors, and a success flag with a protocol.
 */
package app.billingprofile.bank

import app.ui.base3.PresenterProvider

interface DebitView : PresenterProvider<DebitPresenter> {
    fun showError(message: String?)
    fun showResult(success: Boolean, protocol: String)
    fun showLoading()
}
