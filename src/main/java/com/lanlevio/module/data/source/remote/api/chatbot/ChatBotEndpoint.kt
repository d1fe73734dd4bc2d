/*
 * Declares the chatbot requests. One POST returns a chatbot session as raw JSON. One GET downloads
 * a document as a raw body.
 */
package com.lanlevio.module.data.source.remote.api.chatbot

import com.google.gson.JsonObject
import com.lanlevio.module.data.model.chatbot.ChatBotSendPayload
import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.Flowable
import io.reactivex.Maybe
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatBotEndpoint {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * part of the base URL.
     */
    @POST("/api/auth")
    fun getBotSession(
        @Body payload: ChatBotSendPayload,
        @Header("Authorization") authToken: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<JsonObject>


    /**
     * This path has no leading slash, so it is appended to the base URL's path. A null metadata
     * makes Retrofit leave the Metadata header out.
     */
    @GET("documentManagement/v1/document")
    fun getInvoice(
        @Header("Authorization") authorization: String,
        @Query("msisdn") msisdn: Long,
        @Query("type") type: String,
        @Header("Metadata") metadata: String?,
        @Query("socialSecNo") socialSecNo: String = "",
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Maybe<ResponseBody>
}
