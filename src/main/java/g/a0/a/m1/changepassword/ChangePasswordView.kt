/*
 * Callbacks the change-password presenter drives: loading, then success or error.
 */
package g.a0.a.m1.changepassword

import app.injection.PresenterView

interface ChangePasswordView : PresenterView {
    fun showError(message: String)
    fun showLoading()
    fun showSuccess()
}
