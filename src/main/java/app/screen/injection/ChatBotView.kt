package app.screen.injection

import com.lanlevio.module.data.model.chatbot.ChatBotInvoicePayload
import com.lanlevio.module.data.model.chatbot.ChatBotSendPayload
import java.io.File

/**
 * The chatbot screen as ChatBotPresenter drives it (written from the presenter's calls): the
 * payloads it sends, the page it loads and where each tapped link goes.
 */
interface ChatBotView {

    fun getSendPayload(): ChatBotSendPayload

    /** Null when the chat was not opened for an invoice. */
    fun getInvoicePayload(): ChatBotInvoicePayload?

    fun loadUrl(url: String?)

    fun hideProgress()

    fun showError()

    fun openAppLink(url: String)

    fun openInvoiceUrl(url: String)

    fun openCarrierUrl(url: String)

    fun openExternalUrl(url: String)

    fun showInvoice(file: File)

    fun onInvoiceError()
}
