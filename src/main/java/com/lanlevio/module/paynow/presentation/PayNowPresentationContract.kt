/*
 * Contract for the M4uIframe screen: its view shows or hides loading and shows a success or SMS
 * message, while its presenter adds nothing to the base presenter.
 */
package com.lanlevio.module.paynow.presentation

import app.injection.PresenterView

interface PayNowPresentationContract {
    interface M4uIframe {
        interface View : PresenterView {
            fun showLoading()
            fun hideLoading()
            fun showSuccess(message: String, protocolNumber: String?)
            fun showSmsMessage(message: String)
        }

        interface Presenter : app.injection.Presenter {

        }
    }
}
