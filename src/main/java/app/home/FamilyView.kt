/*
 * Declares one-way callbacks a screen implements so other code can drive it: progress, refresh and
 * loading indicators, empty, error, retry and no-connection states, and data payloads such as the
 * customer group, its members, usage consumption, roaming offers, benefits, balance, stories,
 * reactivation data and a raw response body. Every method returns Unit, so nothing flows back to
 * the caller, and the interface itself fixes no call order.
 */
package app.home

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.lanlevio.module.data.model.balancebasic.BalanceBasicResult
import com.lanlevio.module.data.model.customer.CustomerChangedProtocol
import com.lanlevio.module.data.model.customer.CustomerGroup
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.model.reactivation.ReactivationData
import com.lanlevio.module.data.model.stories.StoryData
import app.roaming.DataUsageItem
import app.roaming.MinutesItem
import app.roaming.RoamingOffer
import okhttp3.ResponseBody

interface FamilyView {
  fun showLoadingEnd()

  fun showEmptyState()

  fun showRetry()

  fun showCustomerGroup(customerGroup: CustomerGroup)

  fun hideProgress()

  fun showHeader()

  fun showFooter()

  /**
   * The payment items are required, while the PelbeZa response may be null.
   */
  fun showPelbeZa(paymentItems: List<PaymentItemsItemDomain>, pelbeZa: PelbeZaResponse?)

  fun showDialogClosed()

  fun showUsageConsumption(usageConsumption: List<UsageConsumptionObject>)

  fun showProducts(offers: List<RoamingOffer>)

  fun showEmptyGroup()

  fun showCustomerChanged(protocol: CustomerChangedProtocol)

  fun showBenefits(items: List<MinutesItem>)

  fun showSuccess()

  fun showTitle()

  fun showReactivation(reactivationData: ReactivationData)

  fun hideRefresh()

  fun showNoConnection()

  fun showMessage(message: String?)

  fun showDefault()

  fun showGroupMembers(members: List<CustomerGroupMember>)

  fun showRawResponse(responseBody: ResponseBody)

  fun clearItems()

  fun showStories(stories: List<StoryData>?)

  fun showLoading()

  fun hideLoading()

  fun showError(throwable: Throwable)

  fun setRefreshing2(refreshing: Boolean)

  fun showRetryDialog()

  fun showSecondary()

  fun showActions(dataUsageItems: List<DataUsageItem>)

  fun showBalance(balance: BalanceBasicResult)

  fun showTutorial()

  fun showPlaceholder()

  fun showCompleted()
}
