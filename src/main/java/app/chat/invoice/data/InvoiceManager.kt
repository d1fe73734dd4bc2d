/*
 * Gives the presenter invoice PDF downloads by passing the id and metadata string unchanged to an
 * InvoiceRemoteSource that is created lazily on first use.
 */
package app.chat.invoice.data

import android.content.Context
import app.chat.invoice.remote.InvoiceRemoteSource
import app.ui.base3.CustomerDataProvider
import io.reactivex.Maybe
import okhttp3.ResponseBody

class InvoiceManager(context: Context) : CustomerDataProvider(context) {

    val remoteSource by lazy { InvoiceRemoteSource(context) }

    fun fetchInvoicePdf(invoiceId: Long, metadata: String): Maybe<ResponseBody> {
        return remoteSource.getInvoicePdf(invoiceId, metadata)
    }
}
