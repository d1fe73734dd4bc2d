/*
 * Presents a chatbot web view: it picks the chatbot URL from a module's properties, loads it
 * directly or, for Watson-flavoured modules, asks the chat service for a URL first, and then sends
 * each link the page opens to the matching view action. Properties are read in two steps: a
 * priority key names another property, and that property holds the URL. Invoices reached from the
 * chat are fetched with a signed token, written to a local PDF and handed to the view. `attach`
 * must run before the other calls, since `view` and `context` are late-initialised and are read by
 * almost every method.
 */
package app.chatbot.presenter

import android.content.Context
import android.net.Uri
import app.analytics.AnalyticsTracker
import app.deeplink.DeeplinkNavigator
import app.injection.BasePresenter
import app.screen.injection.ChatBotView
import app.ui.helpers.CrashReporter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valrobex.essential.security.core.enums.CryptBOType
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper
import com.valrobex.essential.security.data.business.CryptBO
import com.lanlevio.module.data.model.chatbot.ChatBotSendPayload
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.source.remote.api.chatbot.ChatBotService
import com.lanlevio.module.invoicepayment.model.Invoice
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import io.jsonwebtoken.SignatureAlgorithm
import okhttp3.ResponseBody
import timber.log.Timber

class ChatBotPresenter() : BasePresenter(), ChatBotContract {

    lateinit var chatBotService: ChatBotService
    lateinit var dashboardManager: AnalyticsTracker
    lateinit var view: ChatBotView
    private val APP_LINK_HOSTS = arrayOf("app.carrier.example", "app-id.app.goo.gl")
    private val FALLBACK_HOSTS = arrayOf("chat.vendor.example")
    private val INVOICE_URL_PREFIXES = arrayOf(
        "files.vendor.example/app/?fatura",
        "chat.vendor.example/app/media?id"
    )
    private val CARRIER_HOSTS = arrayOf("carrier.example")

    var module: Module? = null
    lateinit var context: Context

    /**
     * Fills the late-initialised service fields; `view`, `context` and `module` stay unset until
     * `attach`.
     */
    constructor(chatBotService: ChatBotService, dashboardManager: AnalyticsTracker) : this() {
        this.chatBotService = chatBotService
        this.dashboardManager = dashboardManager
    }

    override fun attach(view: ChatBotView, context: Context, module: Module?) {
        this.view = view
        this.context = context
        this.module = module
    }

    override fun trackChatbotOpen() {
        dashboardManager.track(
                "4",
                "3",
                "Abertura do Chatbot",
                date = DateUtil.getDateTimeWithSecond()
        )
    }

    /**
     * A null module only logs. Watson modules go through the service request, and other modules
     * load the property URL directly. The `"null"` check catches the text that `toString()` gives
     * for a missing property.
     */
    override fun loadChatbot() {
        module?.apply {
            if (isWatsonModule(this)) {
                requestChatbotUrl(view.getSendPayload())
                return
            }
            getChatbotUrl().let { url ->
                Timber.e("URL CHATBOT -> $url")
                if (url == null || url == "null" || url.isEmpty()) {
                    view.showError()
                } else {
                    loadChatbotUrl(url)
                }
            }
        } ?: run {
            Timber.d(Throwable("MODULE IS NULL"))
        }
    }

    override fun requestChatbotUrl(encrypted: ChatBotSendPayload) {
        val chatbotUrl: String = getChatbotUrl()
        Timber.e("URL CHATBOT -> $chatbotUrl")
        // A blank URL shows the error at once without calling the service, so the progress
        // indicator is still hidden on that path.
        if (!chatbotUrl.isBlank()) {
            val disposable = chatBotService.requestChatbotUrl(encrypted, chatbotUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        view.hideProgress()
                        openUrlFromJson(it)
                    }, {
                        view.hideProgress()
                        view.showError()
                        CrashReporter.recordException(it)
                    })
            // The subscription is handed to the base presenter's delegate, when one is set, so it
            // can be disposed with the presenter.
            delegate?.add(disposable)
        } else {
            view.hideProgress()
            view.showError()
            Timber.i("COULD NOT GET/INVALID URL FROM KPS")
        }
    }

    override fun loadChatbotUrl(baseUrl: String) {
        // The base URL is encoded through the view's invoice payload; when there is no payload,
        // `loadUrl` receives null.
        view.loadUrl(view.getInvoicePayload()?.getEncodedUrl(baseUrl))
    }

    fun handleUrl(url: String) {
        // The order matters: app links win over invoice links, then carrier links, and any other
        // URL opens externally unless its host is a fallback host, in which case nothing happens.
        when {
            isAppLinkUrl(url) -> view.openAppLink(url)
            isInvoiceUrl(url) -> view.openInvoiceUrl(url)
            isCarrierUrl(url) -> view.openCarrierUrl(url)
            !isFallbackUrl(url) -> view.openExternalUrl(url)
        }
    }

    /**
     * When the invoice priority key is missing, the family or small-business priority key is
     * checked; otherwise the invoice key is checked. The module counts as Watson when that
     * property's text contains "watson", ignoring case.
     */
    fun isWatsonModule(module: Module): Boolean {
        val isInvoicePriority = isInvoicePriorityAbsent(module)
        return module.propertiesMap[getPropertyKey(!isInvoicePriority)].toString().contains("watson", true)
    }

    /**
     * With the key missing, the inner lookup in `getPropertyValue` yields null and `toString()`
     * gives "null", which is not empty. So this returns true whenever the invoice priority key is
     * absent.
     */
    fun isInvoicePriorityAbsent(module: Module): Boolean {
        return !module.propertiesMap.containsKey(getPropertyKey(true)) && getPropertyValue(
                module,
                true
        ).isNotEmpty()
    }

    fun getChatbotUrl(): String {
        return module?.run {
            // Watson modules read the URL through the family or small-business priority key, even
            // when the Watson check used the invoice key; other modules use the invoice priority
            // key.
            if (isWatsonModule(module = this)) {
                return if (getPropertyValue(
                                this,
                                false
                        ).isNotEmpty()
                ) getPropertyValue(this, false) else ""
            } else getPropertyValue(module = this, isInvoiceModule = true)

        } ?: ""
    }

    // The priority property holds the name of the property whose value is returned.
    fun getPropertyValue(module: Module, isInvoiceModule: Boolean): String {
        return module.propertiesMap[module.propertiesMap[getPropertyKey(isInvoiceModule)]].toString()
    }

    fun getPropertyKey(isInvoiceModule: Boolean): String {
        return if (isInvoiceModule) {
            "chat-dig-invoice-priority"
        } else {
            // The non-invoice key depends on the global family-profile flag, and it is empty while
            // no module is attached.
            module?.let {
                if (ProfileManagerFamily.isFamily) {
                    "chat-dig-priority"
                } else {
                    "chat-smb-priority"
                }
            } ?: ""
        }
    }

    fun openUrlFromJson(obj: JsonObject) {
        view.loadUrl(obj["url"].asString)
    }

    fun isAppLinkUrl(url: String): Boolean {
        return hostMatches(url, APP_LINK_HOSTS) || DeeplinkNavigator.matchesRoute(url)
    }

    fun getInvoiceIdFromUrl(url: String): String {
        // A missing `fatura` parameter yields the text "null".
        return Uri.parse(url).getQueryParameter("fatura").toString()
    }

    override fun fetchInvoice(
        invoiceId: Long,
        metadata: String,
        url: String
    ) {
        // The body is saved in `doOnSuccess`, after `observeOn`, so the file copy runs on the main
        // thread. The empty handlers in `subscribe` keep errors, already reported in `doOnError`,
        // from going unhandled.
        val customerId = ProfileManagerFamily.customerIdAsInt
        val disposable = chatBotService.requestInvoice(
                invoiceId,
                buildInvoiceToken(metadata, customerId)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { fileResponse ->
                    saveInvoiceFile(fileResponse)
                }
                .doOnError {
                    view.onInvoiceError()
                    CrashReporter.recordException(it)
                }
                .toObservable()
                .subscribe({}, {})
        delegate?.add(disposable)
    }

    /**
     * The invoice number and customer id are encrypted separately, wrapped in an `Invoice`,
     * serialised to JSON and signed as an HS512 JWT. Any exception is recorded and gives an empty
     * token.
     */
    fun buildInvoiceToken(invoiceNumber: String, customerId: Int): String {
        return try {
            val gson = Gson()
            val encryptedJson = gson.toJson(
                    Invoice(
                    CryptBO(CryptBOType.TYPE_TIM_ACCOUNT)
                            .encryptPkcs5(invoiceNumber, true),
                    CryptBO(CryptBOType.TYPE_TIM_ACCOUNT)
                            .encryptPkcs5(customerId.toString(), true))
            )
            JwtTokenHelper.getTokenJwtFromJsonWithSignatureKeyInBase64(encryptedJson, SignatureAlgorithm.HS512)
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            ""
        }
    }

    override fun saveInvoiceFile(responseBody: ResponseBody) {
        // Every download reuses the same `invoice.pdf` in the app's external files directory, so
        // an older invoice is deleted first.
        val imageFile = File(context.getExternalFilesDir(null), "invoice.pdf")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            if (imageFile.exists()) {
                imageFile.delete()
            }
            val fileReader = ByteArray(100000)
            inputStream = responseBody.byteStream()
            outputStream = FileOutputStream(imageFile)

            // Copies the stream in chunks of up to 100000 bytes, writing only the `read` bytes of
            // each pass, until `read` returns -1.
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            inputStream.close()
            outputStream.close()
            view.showInvoice(imageFile)
        } catch (e: Exception) {
            inputStream?.close()
            outputStream?.close()
            CrashReporter.recordException(e)
        }
    }

    fun isCarrierUrl(url: String): Boolean {
        return hostMatches(url, CARRIER_HOSTS)
    }

    fun isFallbackUrl(url: String): Boolean {
        // This tests only the host, not the whole URL.
        return hostMatches(url, FALLBACK_HOSTS)
    }

    fun isInvoiceUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        val location = host + (uri.encodedPath ?: "") + (uri.encodedQuery?.let { "?$it" } ?: "")
        return INVOICE_URL_PREFIXES.any { location.startsWith(it, ignoreCase = true) }
    }

    private fun hostMatches(url: String, hosts: Array<String>): Boolean {
        val host = Uri.parse(url).host ?: return false
        // Matches the exact host or any subdomain. "m.carrier.example" matches "carrier.example",
        // but "xcarrier.example" does not because of the leading dot. URLs without a host never
        // match.
        return hosts.any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) }
    }
}
