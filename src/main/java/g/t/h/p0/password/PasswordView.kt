/*
 * Callbacks a password presenter uses to report loading, failure or success.
 */
package g.t.h.p0.password

interface PasswordView {
    fun showLoading()
    fun showError(message: String)
    fun onSuccess()
}
