/*
 * Builds a ChatBotEndpoint service with basicAuth and asks it for the invoice in "pdf" format,
 * sending the inherited token, the id and the metadata.
 */
package app.chat.invoice.remote

import android.content.Context
import app.ui.base3.TokenManager
import com.lanlevio.module.data.source.remote.api.chatbot.ChatBotEndpoint
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class InvoiceRemoteSource(context: Context) : TokenManager(context) {

    fun getInvoicePdf(id:Long, id_metadata:String?) : Maybe<ResponseBody> {
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread.
        return service.createService(basicAuth,ChatBotEndpoint::class.java).getInvoice(token,id,"pdf",id_metadata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
