package app.profile.edit.presenter

import android.content.Context
import app.customer.account.data.EditView
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut

/**
 * The personal and address data screen's presenter (EditPresenter), as CustomerAccountDataFragment
 * drives it. Written from EditPresenter's overrides.
 */
interface AccountEditPresenter {
    fun attachView(view: EditView, context: Context)
    fun fetchPersonalInfo()
    fun fetchBillingProfile()
    fun searchPostCode(zip: String)
    fun verifyEmail(email: String)
    fun saveBillingProfile(billingProfilePut: BillingProfilePut)
    fun trackEvent(action: String, label: String)
}
