/*
 * Screen callbacks AutomaticDebitPresenter uses to show loading, success, protocol and errors.
 */
package app.billingprofile.bank

import app.ui.base3.PresenterProvider

interface BankView : PresenterProvider<BankPresenter> {
    fun showError(errorMessage: String?)
    fun showSuccess()
    fun showLoading()
    fun showProtocol(protocol: String)
}
