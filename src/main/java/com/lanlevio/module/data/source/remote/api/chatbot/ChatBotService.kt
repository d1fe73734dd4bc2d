/*
 * Wraps ChatBotEndpoint so callers get Rx streams that run on the IO scheduler and deliver on the
 * main thread. Both calls use the token inherited from BaseProvider as the Authorization header.
 * The API is rebuilt through the factory for each request.
 */
package com.lanlevio.module.data.source.remote.api.chatbot

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonObject
import com.lanlevio.module.data.model.chatbot.ChatBotSendPayload
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class ChatBotService(
    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    /**
     * Posts the encrypted payload to start a chatbot session. The JSON reply is returned unparsed.
     */
    fun requestChatbotUrl(encryptedPayload: ChatBotSendPayload, endpoint: String? = null): Flowable<JsonObject> {
        // A null or empty endpoint falls back to the default chatbot base URL. Any other value is
        // used as the base URL as given.
        val baseUrl = if (endpoint.isNullOrEmpty()) {
            URLs.chatBotEndpoint
        } else endpoint
        return timApiFactory.buildApi(
            baseUrl,
            ChatBotEndpoint::class.java
        )
            .getBotSession(encryptedPayload, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Downloads an invoice for the given MSISDN. The type is fixed to "pdf", and the metadata is
     * passed through as a header. The Maybe yields the raw ResponseBody for the caller to read.
     */
    fun requestInvoice(msisdn: Long, metadata: String): Maybe<ResponseBody> {
        // This uses the SWO2 base URL, not the chatbot URL that session requests use.
        return timApiFactory.buildApi(URLs.mockableSWO2ServiceEndpoint, ChatBotEndpoint::class.java)
            .getInvoice(token, msisdn, "pdf", metadata)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
