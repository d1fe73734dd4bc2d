/*
 * View callbacks that the pay-now presenter drives: loading state, success with an optional
 * message, and a plain message.
 */
package app.paynow.view

import app.ui.base3.PresenterProvider

interface PayNowView : PresenterProvider<PayNowPresenter2> {

    fun showLoading()

    fun hideLoading()

    fun showSuccess(title: String, message: String?)

    fun showMessage(message: String)

}
