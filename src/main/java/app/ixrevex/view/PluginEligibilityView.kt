package app.ixrevex.view

import com.accenture.valrobex.model.productOffering.ProductOrderResponse
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain

/**
 * Callbacks for the plugin screen: eligibility or no packages, purchase result, and the recharge
 * balance as a string or its error.
 */
interface PluginEligibilityView {
    fun showEligibility(_pluginEligibilityDomain: PluginEligibilityDomain, firstTime: Boolean)
    fun showPurchaseSuccess(result: ProductOrderResponse)
    fun showPurchaseError()
    fun showNoPackages()
    fun showBalance(balance: String)
    fun showBalanceError()
}
