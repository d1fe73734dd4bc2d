/*
 * Callbacks AutomaticDebitPresenter drives: loading, protocol, success and error.
 */
package app.billing.view

import app.injection.PresenterView

interface AutomaticDebitView : PresenterView {
    fun showError(message: String?)
    fun showSuccess()
    fun showLoading()
    fun showProtocol(protocol: String)
}
