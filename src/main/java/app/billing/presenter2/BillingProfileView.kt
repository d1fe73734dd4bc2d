/*
 * Callbacks for a billing-profile update: the saved response or the error.
 */
package app.billing.presenter2

import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut

import app.injection.PresenterView

interface BillingProfileView : PresenterView {

    fun showError(error: Throwable)

    fun onBillingProfileUpdated(response: ResponseBillingProfilePut)

}
