/*
 * Callbacks a billing screen implements to receive the result of a verify-then-update billing
 * profile request.
 */
package app.billing

import app.injection.PresenterView
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut

interface BillingView : PresenterView {

    fun showUpdateSuccess(put: ResponseBillingProfilePut)
    fun showVerifyFailed()
}
