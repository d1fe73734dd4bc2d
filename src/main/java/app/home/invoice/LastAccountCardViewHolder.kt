package app.home.invoice

import android.text.TextUtils
import android.view.View
import app.home.HomeFragment2
import app.home.R
import app.payment.PaymentNavigator
import app.text.ResolveCallback
import app.text.copyToClipboard
import app.text.openLinkWithCallback
import app.toast.CustomToast
import com.lanlevio.module.data.model.invoice.helper.InvoiceHelper
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain

/**
 * The home's last-invoice card (InvoiceCardViewHolder binds its views): holds the invoice shown, gives its due date and
 * value as the invoice helper formats them, and its actions: pay by PIX or bar code, copy the PIX code and open the
 * bank's offer, see (download) the invoice.
 */
open class LastAccountCardViewHolder(
        cardView: View?,
        private val fragment: HomeFragment2,
        items: Collection<PaymentItemsItemDomain?>?,
        enabled: Boolean
) {

    lateinit var item: PaymentItemsItemDomain

    private val helper: InvoiceHelper
        get() = InvoiceHelper.getInstance(item, fragment.requireContext())

    val date: String
        get() = helper.dueDateFormatted

    val invoiceValue: String
        get() = helper.valueFormatted

    /** The bar code shows for a status that has one and a non-empty code. */
    fun barCodeVisibility(invoice: PaymentItemsItemDomain): Int =
            if (helper.lastAccountStateFromStatus(invoice.status).hasBarcode && !TextUtils.isEmpty(invoice.barCode)) View.VISIBLE
            else View.GONE

    fun canPayWithPix(status: String?, urlPix: String?): Boolean = helper.shouldShowPix(status, urlPix)

    fun openPix(invoice: PaymentItemsItemDomain) {
        PaymentNavigator.openPayment(fragment.context, invoice, true, "pix")
    }

    fun shareBarCode() {
        PaymentNavigator.openPayment(fragment.context, item, true, "barcode")
    }

    /** Copies the invoice's PIX code, tells of the redirect and opens the bank's page. */
    fun copyPixAndOpenSite(stimulus: PelbeZaResponse) {
        val context = fragment.requireContext()
        copyToClipboard(context, item.urlPix.orEmpty())
        CustomToast.create(context, R.string.redirect_for_site, 1).show()
        context.openLinkWithCallback(stimulus.url, object : ResolveCallback {
            override fun onSuccess() {}
            override fun onFailure() {}
        })
    }

    /** An invoice without id cannot be fetched: the unavailable dialog shows instead. */
    fun seeAccount() {
        if (!item.id.isNullOrEmpty()) {
            fragment.downloadInvoice(item.id)
        } else {
            AppDialog.Builder(R.string.error, R.string.my_account_see_account_unavailable)
                    .setIcon(R.drawable.icn_feedback_erro)
                    .disableConfirmButton()
                    .build().show()
        }
    }
}
