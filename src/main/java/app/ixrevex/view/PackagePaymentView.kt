/*
 * Presenter contract for package payment: fetch the customer token, fetch the card token from a
 * URL, place the order, and supply that URL.
 */
package app.ixrevex.view

import app.ui.base3.Presenter
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum
import com.valrobex.feature.ixrevex.model.domain.PackageDomain

interface PackagePaymentView : Presenter {

    fun loadCustomerId()
    fun loadPaymentMethod(currentUrl: String?)
    fun purchasePackage(selectedPackage: PackageDomain, currentUrl: String, userIdentifier: String, paymentForm: PaymentFormEnum)
    fun getCurrentId(): String
}
