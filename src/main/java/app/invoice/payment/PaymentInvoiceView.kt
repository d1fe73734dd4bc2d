/*
 * Defines what a payment invoice screen must display: progress, the invoice file body, errors,
 * empty and retry states, reactivation data, payment items with an optional PelbeZa response,
 * confirmation, a billing profile and a dialog.
 */
package app.invoice.payment

import app.injection.PresenterView
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.reactivation.ReactivationData
import okhttp3.ResponseBody

interface PaymentInvoiceView : PresenterView {

	fun showProgress()

	fun hideProgress()

	fun showInvoiceFile(response: ResponseBody)

	fun showError()

	fun showReactivation(reactivation: ReactivationData)

	fun showEmptyState()

	fun showRetry()

	fun showPaymentSuccess()

	fun showPelbeZa(items: Collection<PaymentItemsItemDomain>, response: PelbeZaResponse?)

	fun showConfirmation()

	fun hideConfirmation()

	fun showBillingProfile(profile: BillingProfile)

	fun showDialog()
}
