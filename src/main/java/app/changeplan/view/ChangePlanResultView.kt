/*
 * Declares the callbacks ChangePlanPresenter drives: loading toggles, errors, the activation
 * protocol, the fetched token and activation failure.
 */
package app.changeplan.view

import app.injection.PresenterView

interface ChangePlanResultView: PresenterView {
    fun showLoading()
    fun hideLoading()
    fun showError(throwable: Throwable)
    fun showProtocol(protocol: String)
    fun showAuthToken(token: String)
    fun showActivationError()
}
