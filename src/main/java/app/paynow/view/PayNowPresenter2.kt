/*
 * Presenter contract whose one action submits a payment bar code.
 */
package app.paynow.view

import app.ui.base3.Presenter

interface PayNowPresenter2 : Presenter {

    fun payBarCode(barCode: String)
}
