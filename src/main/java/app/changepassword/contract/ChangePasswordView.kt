/*
 * The presenter drives the change-password screen through these three states: loading, success and
 * error.
 */
package app.changepassword.contract

import app.ui.base3.PresenterProvider

interface ChangePasswordView : PresenterProvider<ChangePasswordPresenter> {
    fun showSuccess()
    fun showLoading()
    fun showError(message: String)
}
