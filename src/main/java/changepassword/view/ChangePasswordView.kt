/*
 * Declares the callbacks the presenter uses to move the screen through its loading, success and
 * error states.
 */
package changepassword.view

import app.injection.PresenterView

interface ChangePasswordView : PresenterView {
    fun showLoading()
    fun showSuccess()
    fun showError(message: String)
}
