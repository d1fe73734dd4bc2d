package app.shared.invoice

import android.content.Context
import app.analytics.lastaccount.LastAccountTracker
import app.chat.invoice.remote.InvoiceRemoteSource
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import io.reactivex.Observable
import java.io.File

/**
 * Written from its caller (CalteLinPresenter): the line's invoices, an invoice's PDF saved to the
 * app's files, and the last-invoice card's events.
 */
class CalteLinRepository(private val context: Context) {

    private val invoices by lazy { feature.caltelin.repository.CalteLinRepository(context) }
    private val tracker by lazy { LastAccountTracker() }

    val calteLin: Observable<CalteLinDomain>
        get() = invoices.getCompleteInvoices()

    /** The PDF replaces any earlier one in invoice.pdf; an id that is not a number fails the stream. */
    fun downloadInvoicePdf(billingId: String): Observable<File> =
        Observable.fromCallable { billingId.toLong() }
            .flatMap { id -> InvoiceRemoteSource(context).getInvoicePdf(id, null).toObservable() }
            .map { body ->
                val file = File(context.getExternalFilesDir(null), "invoice.pdf")
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            }

    fun trackViewAccountEvent(success: Boolean) = tracker.trackUltimaConta("Ver conta", status(success))

    fun trackDownloadEvent(success: Boolean) = tracker.trackUltimaConta("Baixar conta", status(success))

    fun trackUnavailableBillView(billingId: String, available: Boolean) =
        tracker.trackUltimaConta("Conta indisponivel $billingId", status(available))

    private fun status(success: Boolean) = if (success) "Sucesso" else "Falha"
}
