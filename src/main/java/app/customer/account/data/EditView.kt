/*
 * Defines the display callbacks a profile edit screen implements. EditPresenter calls every one of
 * them, always from the main thread after a request finishes, to show loading, content, post code,
 * billing, email check and save results.
 */
package app.customer.account.data

import app.injection.PresenterView
import com.lanlevio.module.data.model.account.CustomerAccountInfo
import com.lanlevio.module.data.model.account.CustomerContact
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.postcode.PostCodeResponse

interface EditView : PresenterView {
    fun showAccountInfo(accountInfo: CustomerAccountInfo)
    fun showLoadedData()
    fun showPostCode(postCodeResponse: PostCodeResponse)
    fun showPostCodeLoading()
    fun showPostCodeError()
    fun showBillingProfile(billingProfile: BillingProfile)
    fun showBillingError()
    fun showContent()
    fun hideLoading()
    fun showNoAccountInfo()
    fun showEmailValid()
    fun showEmailInvalid()
    /**
     * EditPresenter follows this with showProtocol, passing the protocol from the save response.
     */
    fun showSaveSuccess()
    fun showSaveError()
    fun showCustomerContact(customerContact: CustomerContact)
    fun showProtocol(protocol: String)
}
