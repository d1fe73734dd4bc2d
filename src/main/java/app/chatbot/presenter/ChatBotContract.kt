package app.chatbot.presenter

import android.content.Context
import app.screen.injection.ChatBotView
import com.lanlevio.module.data.model.chatbot.ChatBotSendPayload
import com.lanlevio.module.data.model.config.Module
import okhttp3.ResponseBody

/**
 * What the chatbot screen asks of its presenter (written from ChatBotPresenter's overrides).
 */
interface ChatBotContract {

    fun attach(view: ChatBotView, context: Context, module: Module?)

    fun trackChatbotOpen()

    fun loadChatbot()

    fun requestChatbotUrl(encrypted: ChatBotSendPayload)

    fun loadChatbotUrl(baseUrl: String)

    fun fetchInvoice(invoiceId: Long, metadata: String, url: String)

    fun saveInvoiceFile(responseBody: ResponseBody)
}
