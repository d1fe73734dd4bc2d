package app.shared.invoice

import android.content.Context
import app.analytics.lastaccount.LastAccountTracker
import app.session.CustomerSession
import app.ui.base3.TokenManager
import com.lanlevio.module.data.source.remote.api.chatbot.ChatBotEndpoint
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import io.reactivex.Observable
import java.io.File

/**
 * Written from its caller (CalteLinPresenter): the line's invoices, an invoice's PDF saved to the
 * app's files, and the last-invoice card's events.
 */
class CalteLinRepository(private val appContext: Context) : TokenManager(appContext) {

    private val invoices by lazy { feature.caltelin.repository.CalteLinRepository(appContext) }
    private val tracker by lazy { LastAccountTracker() }

    val calteLin: Observable<CalteLinDomain>
        get() = invoices.getCompleteInvoices()

    /** The line's document of the given invoice, in PDF; it replaces any earlier invoice.pdf. */
    fun downloadInvoicePdf(billingId: String): Observable<File> =
        service.createService(basicAuth, ChatBotEndpoint::class.java)
            .getInvoice(token, CustomerSession.getPhone().toLong(), "pdf", billingId)
            .toObservable()
            .map { body ->
                val file = File(appContext.getExternalFilesDir(null), "invoice.pdf")
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            }

    fun trackViewAccountEvent(success: Boolean) = tracker.trackUltimaConta("Ver conta", status(success))

    fun trackDownloadEvent(success: Boolean) = tracker.trackUltimaConta("Baixar conta", status(success))

    fun trackUnavailableBillView(billingId: String, available: Boolean) =
        tracker.trackUltimaConta("Conta indisponivel $billingId", status(available))

    private fun status(success: Boolean) = if (success) "Sucesso" else "Falha"
}
