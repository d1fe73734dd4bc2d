/*
 * Presenter contract for the connect flow that adds nothing to Presenter.
 */
package app.billingprofile.bank

import app.ui.base3.Presenter

interface ConnectPresenter : Presenter {
}
