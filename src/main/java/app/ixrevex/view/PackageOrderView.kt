/*
 * Screen callbacks for the package payment flow: loading state, the order result and its protocol,
 * client or general errors, and token display.
 */
package app.ixrevex.view

import com.accenture.valrobex.model.productOffering.ProductOrderResponse

interface PackageOrderView {

    fun showLoading()
    fun hideLoading()
    fun onError()
    fun showProtocol(protocol: String)
    fun showOrderResponse(result: ProductOrderResponse)
    fun showOrderSuccess()
    fun showClientError()
    fun showCustomerId(customerId: String)
    fun showDisplayName(displayName: String)
    fun showErrorMessage(message: String)
}
