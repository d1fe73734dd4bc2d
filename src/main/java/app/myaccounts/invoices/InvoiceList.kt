/*
 * Wraps a collection of payment items to count those InvoiceHelper reports as simply open, and to
 * return them ordered by DueDateComparator.
 */
package app.myaccounts.invoices

import android.content.Context
import app.ui.helpers.CrashReporter
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.lanlevio.module.data.model.invoice.helper.InvoiceHelper

class InvoiceList(val invoices: MutableCollection<PaymentItemsItemDomain>) {

    fun countOpenInvoices(context: Context): Int {
        // Any Throwable while counting is recorded and the result becomes 0, dropping any partial
        // count.
        return try {
            var openInvoicesCount = 0
            if (invoices.isNotEmpty()) {
                for (domain in invoices) {
                    val helper = InvoiceHelper.getInstance(domain, context)
                    if (helper.isSimplyOpen()) {
                        openInvoicesCount++
                    }
                }
            }
            openInvoicesCount
        } catch (t: Throwable) {
            CrashReporter.recordException(t)
            0
        }
    }

    fun sortByDueDate(): List<PaymentItemsItemDomain> {
        // sortedWith returns a new list and leaves invoices untouched. The sort is stable, so
        // items with equal dates keep their order.
        return invoices.sortedWith(DueDateComparator())
    }
}
