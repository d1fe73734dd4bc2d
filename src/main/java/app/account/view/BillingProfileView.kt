/*
 * Receives the outcome of a billing profile update from BillingProfilePresenter, on the main
 * thread.
 */
package app.account.view

import app.injection.PresenterView
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut

interface BillingProfileView: PresenterView {
    fun onBillingProfileUpdated(response: ResponseBillingProfilePut)
    fun onBillingProfileUpdateFailed()
}
