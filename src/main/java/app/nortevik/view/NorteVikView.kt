/*
 * Lists the callbacks a presenter uses to drive one screen: loading and progress, content and
 * empty states, several error states, usage and plan data, and group member lists. It extends
 * PresenterView, and each implementation decides how each call is rendered.
 */
package app.nortevik.view

import com.lanlevio.module.data.model.customer.CustomerChangedProtocol
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import app.injection.PresenterView

interface NorteVikView : PresenterView {
    fun showUsageConsumption(usage: List<UsageConsumptionObject>)
    fun showPlanTotal(total: Int)
    fun showGroupMembers(members: List<CustomerGroupMember>)
    fun showRetryError()
    fun showEligibleMembers(members: List<CustomerGroupMember>)
    fun showLoadingError()
    fun showContent()
    fun showNoInternet()
    fun showEmptyView()
    fun showCustomerChanged(protocol: CustomerChangedProtocol)
    /**
     * The two flags are passed through as given and their meaning is up to the implementation.
     */
    fun showMembers(members: List<CustomerGroupMember>, first: Boolean, second: Boolean)
    fun showAddedMembers(members: List<CustomerGroupMember>)
    /**
     * The message may be null, so implementations need to handle a missing text.
     */
    fun showMessage(message: String?)
    fun hideContent()
    fun hideProgress()
    fun showSelectedPlan(position: Int)
    /**
     * A single flag both shows and hides loading, unlike hideProgress, which only hides.
     */
    fun setLoading(loading: Boolean)
    fun showCounter(count: Int)
    fun hideEmptyView()
    fun showPendingMembers(members: List<CustomerGroupMember>)
    fun showSuccess()
    fun hideMembers()
    fun showReloadPrompt()
    fun navigateBack()
    fun showGenericError()
}
