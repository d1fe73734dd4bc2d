/*
 * Sorts URLs tapped in the chat into deep, invoice, web or external links, reports each to a
 * ChatView, and downloads invoice PDFs to a file. handleUrl runs its host checks in a fixed order,
 * and the first one that matches picks the callback. To download, requestInvoiceDownload turns the
 * metadata into a signed token and fetches the PDF through InvoiceManager. saveInvoiceFile then
 * streams the body to invoice.pdf and calls onInvoiceSaved. Only a failed fetch reaches onError;
 * failures while sorting a URL or writing the file produce no view callback.
 */
package app.chat.view.invoice

import android.content.Context
import android.net.Uri
import app.balancehistory.DeepLinkHandler
import app.chat.invoice.data.InvoiceManager
import app.chat.view.ChatView
import app.ui.base3.BasePresenter
import com.accenture.valrobex.UnitedArch.model.ro.modeljwt.Invoice
import com.google.gson.Gson
import com.valrobex.essential.security.core.enums.CryptBOType
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper
import com.valrobex.essential.security.data.business.CryptBO
import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody
import timber.log.Timber

class InvoiceDownloadPresenter(private val context: Context, val view: ChatView) : BasePresenter(){

    /**
     * A host in this list, or any subdomain of one, counts as a web link only when no earlier
     * check in handleUrl claims the URL.
     */
    private val timDomains = arrayOf("carrier.example", "chat.vendor.example", "app.carrier.example")

    /**
     * This list is checked first in handleUrl, so app.carrier.example, which is also in
     * timDomains, always goes to onDeepLink.
     */
    private var valroBexDomains = arrayOf("app.carrier.example","d3s3b.app.goo.gl")

    /**
     * Each entry is a host followed by a path-and-query prefix; isInvoiceUrl splits it at the
     * first slash.
     */
    private var invoiceUrlPatterns = arrayOf("bot.vendor.example/app/?fatura", "chat.vendor.example/app/media?id")

    private val invoiceManager = InvoiceManager(context)


    /**
     * A missing parameter becomes null, and the string template turns that into the text "null".
     */
    fun getInvoiceNumberFromUrl(url: String): String{
        val uri = Uri.parse(url)
        return "${uri.getQueryParameter("fatura")}"
    }

    /** The name the chat screen asks for [getInvoiceNumberFromUrl] by. */
    fun extractInvoiceNumber(url: String): String = getInvoiceNumberFromUrl(url)

    // Encrypts the invoice number and wraps it in a signed JWT; empty when that fails.
    private fun getTokenFromInvoiceNumber(invoiceNumber: String): String{
        val gson = Gson()
        var json = ""
        try {
            val crypt = CryptBO(CryptBOType.TYPE_TIM_ACCOUNT)
            val encryptedInvoiceNumber = crypt.encryptPkcs5(invoiceNumber, false)
            json = gson.toJson(Invoice(encryptedInvoiceNumber))
            val keyJWTValue = JwtTokenHelper.getTokenJwtFromJsonWithSignatureKeyInBase64(json, SignatureAlgorithm.HS512)
            return keyJWTValue
        }catch (e: Exception){
            e.printStackTrace()
        }
        return ""
    }

    private fun parseUrl(url: String): Uri {
        val uri = Uri.parse(url)
        return if (uri.scheme == null) Uri.parse("https://$url") else uri
    }

    /**
     * Matches the exact host or a subdomain, ignoring case: "a.carrier.example" matches
     * carrier.example, "mycarrier.example" does not, and a URI with no host never matches.
     */
    private fun hostMatches(uri: Uri, domain: String): Boolean {
        val host = uri.host ?: return false
        return host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
    }

    private fun isValroBexUrl(url: String): Boolean {
        val uri = parseUrl(url)
        for (valroBexDomain in valroBexDomains) {
            if (hostMatches(uri, valroBexDomain)) {
                return true
            }
        }
        // No listed host matched, so DeepLinkHandler's matchesKnownPath decides, using the
        // original url rather than the normalized Uri.
        val deeplinkHandler = DeepLinkHandler()
        return deeplinkHandler.matchesKnownPath(url)
    }
    private fun isTimUrl(url: String): Boolean {
        val uri = parseUrl(url)
        for (timDomain in timDomains) {
            if (hostMatches(uri, timDomain)) {
                return true
            }
        }
        return false
    }

    private fun isInvoiceUrl(url: String):Boolean{
        val uri = parseUrl(url)
        // Joins the encoded path and "?query" so the result can be compared with the tail of the
        // pattern.
        val pathAndQuery = (uri.encodedPath ?: "") + (uri.encodedQuery?.let { "?$it" } ?: "")
        for (invoiceUrlPattern in invoiceUrlPatterns) {
            val patternHost = invoiceUrlPattern.substringBefore("/")
            val patternRest = invoiceUrlPattern.substring(patternHost.length)
            if (hostMatches(uri, patternHost) && pathAndQuery.startsWith(patternRest)) {
                return true
            }
        }
        return false
    }
    fun handleUrl(url: String) {
        try{
            if (isValroBexUrl(url)) {
                view.onDeepLink(url)
            } else if (isInvoiceUrl(url)){
                view.onInvoiceLink(url)
            }else if (isTimUrl(url)) {
                view.onWebLink(url)
            }else{
                view.onExternalLink(url)
            }

        }catch (e: Exception){
            e.message
        }

    }



    fun requestInvoiceDownload(invoiceId: Long, metadata: String, url: String) {
        // The metadata string, not invoiceId, is what gets encrypted into the token sent with the
        // fetch.
        val invoiceToken = getTokenFromInvoiceNumber(metadata)
        // The subscription is kept in the disposables inherited from BasePresenter.
        disposables.add(
                invoiceManager
                    .fetchInvoicePdf(invoiceId, invoiceToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess{fileResponse ->
                            saveInvoiceFile(fileResponse)
                        }.doOnError {
                            // The subscribe below relies on these callbacks for both
                            // outcomes.
                            view.onError()
                            Timber.d(it)
                        }.toObservable().subscribe({ }, { })
        )
    }

    fun saveInvoiceFile(responseBody: ResponseBody) {
        // Every download writes to the same invoice.pdf in the app's external files directory and
        // deletes any earlier copy first, so each one replaces the last.
        val dest = File(context.getExternalFilesDir(null), "invoice.pdf")
        var byteStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            // This sets the buffer size in bytes and does not limit the file: a 250,000-byte body
            // is copied in at least three reads of up to 100,000 bytes.
            val fileSize = 100000
            if (dest.exists()){
                dest.delete()
            }

            val fileReader = ByteArray(fileSize)

            byteStream = responseBody.byteStream()
            outputStream = FileOutputStream(dest)

            while (true) {
                // The safe call makes read an Int?. The loop ends only when the stream reports -1,
                // and each pass writes exactly the number of bytes read.
                val read = byteStream?.read(fileReader)
                if (read == -1) {
                    break
                }
                if (read != null) {
                    outputStream.write(fileReader, 0, read)
                }
            }
            outputStream.flush()
            byteStream?.close()
            outputStream.close()
            view.onInvoiceSaved(dest)
        } catch (e: Exception) {
            byteStream?.close()
            outputStream?.close()
            Timber.d(e)
        }
    }


}
