/*
 * Shows the earliest-due invoice from a payment list. When the view is created it builds a
 * CalteLinPresenter and calls its hideLoading, and the presenter then reports back through the
 * InvoiceDetailView callbacks. showInvoiceWithStimulus sorts the payment items by due date, fills
 * due date, status, amount and barcode from the first item and reveals the invoice containers.
 * showError and showContent only toggle visibility, and several callbacks do nothing. Views are
 * read through extension properties that look each one up on every access.
 */
package g.t.h.q.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.base3.BaseFragment
import app.permission2.DateUtils
import app.invoice.status.CalteLinHelper
import app.caltelin.presenter.CalteLinPresenter
import app.caltelin.view.InvoiceDetailView
import app.caltelin.view.InvoiceStatusView
import app.ui.helpers.CrashReporter
import br.com.timbrasil.valrobex.R
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum
import java.io.File

class InvoiceFragment : BaseFragment<InvoiceStatusView>(), InvoiceDetailView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_last_invoice, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before hideLoading is called on it; createPresenter assigns the
        // field as well as returning it.
        createPresenter()
        presenter.hideLoading()
    }

    override fun showInvoiceWithStimulus(
        calteLinDomain: CalteLinDomain,
        response: PelbeZaResponse?
    ) {

        val paymentItemsItemDomain = calteLinDomain.paymentItems

        // Sorts the domain's own list in place, so the caller's paymentItems also ends up ordered
        // by due date.
        paymentItemsItemDomain.sortWith(DueDateComparator())

        // first() needs at least one payment item; after sorting it is the one with the earliest
        // due date.
        val domain = paymentItemsItemDomain.first()

        // The enum entry chosen for this item supplies the status text, icon and color used below.
        val calteLinEnum = CalteLinEnum.getType(domain)

        textViewDueDate.text = "Vencimento: ${DateUtils.convertIsoToBrDate(domain.dueDate)}"
        textViewStatus.text = calteLinEnum.statusText
        textViewBillValue.text = "R$ ${domain.chargeAmount}"
        // The text is left null when the item has no barcode.
        textViewBarCode.text = domain.barCode?.let { CalteLinHelper.getBarcodeToPaste(it) }

        imageViewStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), calteLinEnum.icon))
        textViewStatus.setTextColor(ContextCompat.getColor(requireContext(), calteLinEnum.statusColor))

        linearLayout.visibility = View.VISIBLE
        mainHolder.visibility = View.VISIBLE
        inLastBillsEmptyState.visibility = View.GONE
    }

        override fun showPaymentItems(paymentItems: List<PaymentItemsItemDomain>?) {

            CrashReporter.logInfo("INVOICES", paymentItems.toString())
    }

    override fun showInvoicePdf(file: File?) {
    }

    override fun createPresenter(): InvoiceStatusView {
        presenter = context?.let { CalteLinPresenter(this, it) }

        return presenter
    }

    override fun showInvoiceDetails() {
    }

    override fun hideLoading() {
    }

    override fun showEmptyState() {
    }

    /**
     * Hides only the invoice block; mainHolder and the empty state keep their current visibility.
     */
    override fun showError() {
        linearLayout.visibility = View.GONE
    }

    override fun showRetry() {
    }

    override fun showContent() {

        // Switches to the empty-state view and hides the main holder.
        inLastBillsEmptyState.visibility = View.VISIBLE
        mainHolder.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val InvoiceFragment.imageViewStatus: android.widget.ImageView get() = requireView().findViewById(R.id.imageViewStatus)
/**
 * Each property calls requireView, so reading it outside the fragment's view lifecycle throws, and
 * every access repeats the lookup.
 */
private val InvoiceFragment.inLastBillsEmptyState: android.view.View get() = requireView().findViewById(R.id.inLastBillsEmptyState)
private val InvoiceFragment.linearLayout: android.view.View get() = requireView().findViewById(R.id.linearLayout)
private val InvoiceFragment.mainHolder: android.view.View get() = requireView().findViewById(R.id.mainHolder)
private val InvoiceFragment.textViewBarCode: android.widget.TextView get() = requireView().findViewById(R.id.textViewBarCode)
private val InvoiceFragment.textViewBillValue: android.widget.TextView get() = requireView().findViewById(R.id.textViewBillValue)
private val InvoiceFragment.textViewDueDate: android.widget.TextView get() = requireView().findViewById(R.id.textViewDueDate)
private val InvoiceFragment.textViewStatus: android.widget.TextView get() = requireView().findViewById(R.id.textViewStatus)
