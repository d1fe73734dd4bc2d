/*
 * ConnectPresenter reports connection success or an error message here.
 */
package app.billing.view

import app.injection.PresenterView

interface ConnectView : PresenterView {
    fun showError(message: String?)
    fun onConnected()
}
