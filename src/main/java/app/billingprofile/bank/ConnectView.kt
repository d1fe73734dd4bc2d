/*
 * Screen callbacks ConnectPresenterImpl uses to show errors and hide loading.
 */
package app.billingprofile.bank

import app.ui.base3.PresenterProvider

interface ConnectView : PresenterProvider<ConnectPresenter> {
    fun showError(errorMessage: String?)
    fun hideLoading()
}
